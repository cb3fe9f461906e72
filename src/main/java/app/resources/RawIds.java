package app.resources;

// Resource ids; each field is named after its id in hex.
public abstract class RawIds {
	/**
	 * Base 0x7f0b0000 is 2131427328, so entry 2 gives 2131427330.
	 */
	public static int res_7f0b0002 = 2131427330;
	public static int res_7f0b0028 = 2131427368;
	public static int res_7f0b0034 = 2131427380;

}

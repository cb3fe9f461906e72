package app.resources;

// Resource ids; each field is named after its id in hex.
public abstract class DrawableIds {
	/**
	 * Base 0x7f020000 is 2130837504, so entry 0x19 (25) gives 2130837529.
	 */
	public static int res_7f020019 = 2130837529;
	public static int res_7f02001a = 2130837530;
	public static int res_7f02001b = 2130837531;
	public static int res_7f02001c = 2130837532;
	public static int res_7f02001e = 2130837534;
	public static int res_7f02001f = 2130837535;
	public static int res_7f020020 = 2130837536;

	public static int res_7f020021 = 2130837537;

}

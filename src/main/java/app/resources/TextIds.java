/*
 * Declares int ids with upper half 0x7f13 and base 0x7f130000 = 2131951616, as mutable statics of
 * an abstract class that are read by name. Declaration order is mixed rather than numeric. For
 * example, 0x40d to 0x41d come first, and 0x420 sits between 0x33d and 0x33e.
 */
package app.resources;

// Resource ids; each field is named after its id in hex.
public abstract class TextIds {
	/**
	 * 0x40d = 1037 above the base gives 2131952653.
	 */
	public static int res_7f13040d = 2131952653;
	public static int res_7f13040f = 2131952655;
	public static int res_7f130414 = 2131952660;
	public static int res_7f130419 = 2131952665;
	public static int res_7f13041a = 2131952666;
	public static int res_7f13041b = 2131952667;
	public static int res_7f13041d = 2131952669;

	/**
	 * The value drops to 0x123 = 291, giving 2131951907, the smallest id in the class.
	 */
	public static int res_7f130123 = 2131951907;
	public static int res_7f130413 = 2131952659;

	public static int res_7f130171 = 2131951985;
	public static int res_7f13019f = 2131952031;
	public static int res_7f1301d5 = 2131952085;
	public static int res_7f1301df = 2131952095;
	public static int res_7f130204 = 2131952132;
	public static int res_7f130231 = 2131952177;
	public static int res_7f1302fc = 2131952380;
	public static int res_7f13033d = 2131952445;
	/**
	 * 0x420 = 1056 gives 2131952672. It is declared between 0x33d and 0x33e but is numerically
	 * above both.
	 */
	public static int res_7f130420 = 2131952672;
	public static int res_7f13033e = 2131952446;
	public static int res_7f13033f = 2131952447;
	public static int res_7f130421 = 2131952673;
	public static int res_7f130340 = 2131952448;
	public static int res_7f130341 = 2131952449;
	public static int res_7f130342 = 2131952450;
	public static int res_7f130343 = 2131952451;
	public static int res_7f130345 = 2131952453;
	public static int res_7f130346 = 2131952454;
	public static int res_7f130347 = 2131952455;
	public static int res_7f130358 = 2131952472;
	public static int res_7f130384 = 2131952516;
	public static int res_7f1303cb = 2131952587;
	public static int res_7f1303cd = 2131952589;
	public static int res_7f1303d0 = 2131952592;
	public static int res_7f1303f8 = 2131952632;
	public static int res_7f1303f9 = 2131952633;
	public static int res_7f130401 = 2131952641;
	public static int res_7f130422 = 2131952674;
	public static int res_7f13043a = 2131952698;
	public static int res_7f13043b = 2131952699;
	public static int res_7f130445 = 2131952709;
	public static int res_7f130446 = 2131952710;
	public static int res_7f130447 = 2131952711;
	public static int res_7f13045d = 2131952733;
	public static int res_7f130465 = 2131952741;
	/**
	 * The last line, 0x469 = 1129, gives the largest id here, 2131952745.
	 */
	public static int res_7f130469 = 2131952745;
}

/*
 * Declares int ids whose upper half is 0x7f04 throughout. Each value is the base 0x7f040000 =
 * 2130968576 plus the name's last four hex digits. The class is abstract and has only static
 * fields, so callers reference LayoutIds.res_... directly and never create an instance. The fields
 * are mutable statics rather than constants, so they cannot appear as switch case labels. The low
 * parts rise in declaration order from 0x39 to 0x4d6.
 */
package app.resources;

// Resource ids; each field is named after its id in hex.
public abstract class LayoutIds {
	/**
	 * 0x39 = 57 above the base gives 2130968633.
	 */
	public static int res_7f040039 = 2130968633;
	public static int res_7f040041 = 2130968641;
	public static int res_7f04005a = 2130968666;

	/**
	 * Four consecutive ids, 0x7d to 0x80, follow this one. They give 2130968701 to 2130968704, one
	 * apart.
	 */
	public static int res_7f04007b = 2130968699;
	public static int res_7f04007d = 2130968701;
	public static int res_7f04007e = 2130968702;

	public static int res_7f04007f = 2130968703;
	public static int res_7f040080 = 2130968704;
	public static int res_7f0400b6 = 2130968758;
	public static int res_7f0400c5 = 2130968773;
	public static int res_7f0400d4 = 2130968788;
	public static int res_7f0400d8 = 2130968792;
	public static int res_7f0400f6 = 2130968822;
	public static int res_7f0400fc = 2130968828;
	public static int res_7f0400fd = 2130968829;
	public static int res_7f0400ff = 2130968831;
	public static int res_7f040101 = 2130968833;
	public static int res_7f04010f = 2130968847;
	public static int res_7f040111 = 2130968849;
	public static int res_7f040118 = 2130968856;
	public static int res_7f04011f = 2130968863;
	public static int res_7f040126 = 2130968870;
	public static int res_7f040128 = 2130968872;
	/**
	 * The low part jumps from 0x128 to 0x1c1 = 449, which yields 2130969025.
	 */
	public static int res_7f0401c1 = 2130969025;
	public static int res_7f0401c3 = 2130969027;
	public static int res_7f0401c4 = 2130969028;
	public static int res_7f0401c5 = 2130969029;
	public static int res_7f0401c9 = 2130969033;
	public static int res_7f0401ee = 2130969070;
	public static int res_7f04020d = 2130969101;
	public static int res_7f04026f = 2130969199;
	public static int res_7f040270 = 2130969200;
	public static int res_7f0402e8 = 2130969320;
	public static int res_7f040308 = 2130969352;
	public static int res_7f040309 = 2130969353;
	public static int res_7f04030c = 2130969356;
	public static int res_7f040316 = 2130969366;
	public static int res_7f040317 = 2130969367;
	public static int res_7f04031c = 2130969372;
	public static int res_7f04031e = 2130969374;
	public static int res_7f040321 = 2130969377;
	public static int res_7f040326 = 2130969382;
	public static int res_7f040328 = 2130969384;
	public static int res_7f04032b = 2130969387;
	public static int res_7f04032c = 2130969388;
	/**
	 * The ids cluster densely from 0x350 to 0x366. For example, 0x35a = 858 gives 2130969434.
	 */
	public static int res_7f040350 = 2130969424;
	public static int res_7f040353 = 2130969427;
	public static int res_7f040354 = 2130969428;
	public static int res_7f040356 = 2130969430;
	public static int res_7f040357 = 2130969431;
	public static int res_7f040358 = 2130969432;
	public static int res_7f040359 = 2130969433;
	public static int res_7f04035a = 2130969434;
	public static int res_7f04035e = 2130969438;
	public static int res_7f04035f = 2130969439;
	public static int res_7f040360 = 2130969440;
	public static int res_7f040362 = 2130969442;
	public static int res_7f040363 = 2130969443;
	public static int res_7f040365 = 2130969445;
	public static int res_7f040366 = 2130969446;
	public static int res_7f04037e = 2130969470;
	public static int res_7f04037f = 2130969471;
	public static int res_7f040382 = 2130969474;
	/**
	 * 0x3c4 = 964 gives 2130969540, the only id between 0x382 and 0x409.
	 */
	public static int res_7f0403c4 = 2130969540;
	public static int res_7f040409 = 2130969609;
	public static int res_7f04040a = 2130969610;
	public static int res_7f04040b = 2130969611;
	public static int res_7f04040c = 2130969612;
	/**
	 * Eight consecutive ids, 0x422 through 0x429, run from 2130969634 to 2130969641, one apart.
	 */
	public static int res_7f040422 = 2130969634;
	public static int res_7f040423 = 2130969635;
	public static int res_7f040424 = 2130969636;
	public static int res_7f040425 = 2130969637;
	public static int res_7f040426 = 2130969638;
	public static int res_7f040427 = 2130969639;
	public static int res_7f040428 = 2130969640;
	public static int res_7f040429 = 2130969641;
	public static int res_7f040442 = 2130969666;
	public static int res_7f04045d = 2130969693;

	public static int res_7f04046b = 2130969707;

	public static int res_7f04047d = 2130969725;
	public static int res_7f04048a = 2130969738;
	public static int res_7f04049b = 2130969755;
	public static int res_7f0404a6 = 2130969766;
	public static int res_7f0404d2 = 2130969810;
	/**
	 * The highest id here, 0x4d6 = 1238, gives 2130969814. That is well under 2^31, so the int
	 * stays positive.
	 */
	public static int res_7f0404d6 = 2130969814;

}

/*
 * Declares int ids in the 0x7f12 range as public, non-final statics of an abstract class, so
 * readers use them by name and see any value assigned later. The base 0x7f120000 equals
 * 2131886080, and the low four hex digits add to it. The low parts rise in declaration order from
 * 0x22 to 0xf3.
 */
package app.resources;

// Resource ids; each field is named after its id in hex.
public abstract class StyleIds
{
    /**
     * 0x22 = 34 above the base gives 2131886114.
     */
    public static int res_7f120022 = 2131886114;
    public static int res_7f120023 = 2131886115;
    public static int res_7f120024 = 2131886116;
    public static int res_7f120025 = 2131886117;
    public static int res_7f120028 = 2131886120;
    public static int res_7f120029 = 2131886121;
    public static int res_7f12002a = 2131886122;
    public static int res_7f12002c = 2131886124;
    public static int res_7f12004b = 2131886155;
    public static int res_7f12004c = 2131886156;
    public static int res_7f120057 = 2131886167;
    public static int res_7f120065 = 2131886181;
    public static int res_7f120081 = 2131886209;
    public static int res_7f120082 = 2131886210;
    public static int res_7f120083 = 2131886211;
    public static int res_7f12008b = 2131886219;
    public static int res_7f120094 = 2131886228;
	/**
	 * 0x95 = 149 gives 2131886229, in sequence with its neighbours despite the different
	 * indentation.
	 */
	public static int res_7f120095 = 2131886229;
    public static int res_7f120096 = 2131886230;
    public static int res_7f120097 = 2131886231;
    public static int res_7f120098 = 2131886232;
    public static int res_7f120099 = 2131886233;
    public static int res_7f12009c = 2131886236;
    public static int res_7f12009d = 2131886237;
    public static int res_7f12009e = 2131886238;
    public static int res_7f1200a1 = 2131886241;
    /**
     * The run 0xa3 to 0xaf is unbroken: thirteen ids, 2131886243 to 2131886255.
     */
    public static int res_7f1200a3 = 2131886243;
    public static int res_7f1200a4 = 2131886244;
    public static int res_7f1200a5 = 2131886245;
    public static int res_7f1200a6 = 2131886246;
    public static int res_7f1200a7 = 2131886247;
    public static int res_7f1200a8 = 2131886248;
    public static int res_7f1200a9 = 2131886249;
    public static int res_7f1200aa = 2131886250;
    public static int res_7f1200ab = 2131886251;
    public static int res_7f1200ac = 2131886252;
    public static int res_7f1200ad = 2131886253;
    public static int res_7f1200ae = 2131886254;
    public static int res_7f1200af = 2131886255;
    public static int res_7f1200b1 = 2131886257;
    public static int res_7f1200b3 = 2131886259;
    /**
     * Eight more consecutive ids, 0xb7 to 0xbe, give 2131886263 through 2131886270.
     */
    public static int res_7f1200b7 = 2131886263;
    public static int res_7f1200b8 = 2131886264;
    public static int res_7f1200b9 = 2131886265;
    public static int res_7f1200ba = 2131886266;
    public static int res_7f1200bb = 2131886267;
    public static int res_7f1200bc = 2131886268;
    public static int res_7f1200bd = 2131886269;
    public static int res_7f1200be = 2131886270;
    public static int res_7f1200da = 2131886298;
    /**
     * The last id, 0xf3 = 243, is 2131886323.
     */
    public static int res_7f1200f3 = 2131886323;

}

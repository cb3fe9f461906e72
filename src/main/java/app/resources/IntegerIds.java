/*
 * Holds sixteen int ids sharing the upper half 0x7f06. The base 0x7f060000 is 2131099648, so 0x43
 * = 67 gives 2131099715.
 */
package app.resources;

// Resource ids; each field is named after its id in hex.
public abstract class IntegerIds {
    public static int res_7f060043 = 2131099715;
    public static int res_7f06005f = 2131099743;
    public static int res_7f060063 = 2131099747;
    public static int res_7f060064 = 2131099748;
    public static int res_7f060065 = 2131099749;
    public static int res_7f060066 = 2131099750;
    /**
     * The low part jumps from 0x66 to 0x2c1 = 705, giving 2131100353.
     */
    public static int res_7f0602c1 = 2131100353;
    public static int res_7f0602c2 = 2131100354;
    public static int res_7f0602c3 = 2131100355;
    public static int res_7f0602c4 = 2131100356;
    public static int res_7f0602c5 = 2131100357;
    public static int res_7f0602ca = 2131100362;
    public static int res_7f0602e3 = 2131100387;
    public static int res_7f0602fe = 2131100414;
    public static int res_7f0602ff = 2131100415;
    public static int res_7f060302 = 2131100418;
}

/*
 * Holds int ids as public static fields of an abstract class, so callers read them by name and
 * never create an instance. Each value is the base 0x7f080000 (2131230720) plus the name's last
 * four hex digits.
 */
package app.resources;

// Resource ids; each field is named after its id in hex.
public abstract class ColorIds
{

    /**
     * 0x2c = 44 above the base gives 2131230764.
     */
    public static int res_7f08002c = 2131230764;
    public static int res_7f0800fb = 2131230971;
    public static int res_7f0800f9 = 2131230969;
    public static int res_7f0800ef = 2131230959;
    public static int res_7f08002d = 2131230765;
    public static int res_7f08010d = 2131230989;
    public static int res_7f080107 = 2131230983;
    public static int res_7f080105 = 2131230981;
    public static int res_7f080104 = 2131230980;
    public static int res_7f0800fa = 2131230970;
    public static int res_7f0800de = 2131230942;
    public static int res_7f0800b9 = 2131230905;
    public static int res_7f0800b4 = 2131230900;
    public static int res_7f0800f1 = 2131230961;
    public static int res_7f08011e = 2131231006;
}

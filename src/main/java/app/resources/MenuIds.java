package app.resources;

// Resource ids; each field is named after its id in hex.
public abstract class MenuIds
{

    /**
     * Entry 0 of type 0x11 makes the value equal the base 0x7f110000, which is 2131820544.
     */
    public static int res_7f110000 = 2131820544;

}

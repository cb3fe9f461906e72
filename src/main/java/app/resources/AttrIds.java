package app.resources;

// Resource ids; each field is named after its id in hex.
public abstract class AttrIds
{

    /**
     * Value 0x7f010024 is base 0x7f010000 (2130771968) plus entry 36, giving 2130772004.
     */
    public static int res_7f010024 = 2130772004;
    public static int res_7f010025 = 2130772005;
    public static int res_7f010026 = 2130772006;

    public static int res_7f010027 = 2130772007;

}

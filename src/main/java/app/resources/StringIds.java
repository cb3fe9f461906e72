/*
 * Declares int ids with upper half 0x7f0d and base 0x7f0d0000 = 2131558400. Declaration order is
 * not numeric: the block from 0x70 to 0x7f comes before 0x36 to 0x6f. That does not matter,
 * because each field is reached by its name, never by its position.
 */
package app.resources;

// Resource ids; each field is named after its id in hex.
public abstract class StringIds
{
    /**
     * 0x70 = 112 above the base gives 2131558512.
     */
    public static int res_7f0d0070 = 2131558512;
    public static int res_7f0d0071 = 2131558513;
    public static int res_7f0d0072 = 2131558514;
    public static int res_7f0d0073 = 2131558515;
    public static int res_7f0d0075 = 2131558517;
    public static int res_7f0d0076 = 2131558518;
    public static int res_7f0d007c = 2131558524;
    public static int res_7f0d007d = 2131558525;
    public static int res_7f0d007e = 2131558526;
    public static int res_7f0d007f = 2131558527;
    /**
     * Numeric order restarts lower here: 0x36 = 54 gives 2131558454, below every id declared above
     * it.
     */
    public static int res_7f0d0036 = 2131558454;
    public static int res_7f0d0037 = 2131558455;
    public static int res_7f0d0038 = 2131558456;
    public static int res_7f0d0039 = 2131558457;
    public static int res_7f0d003a = 2131558458;
    public static int res_7f0d003b = 2131558459;
    public static int res_7f0d003d = 2131558461;
    public static int res_7f0d003e = 2131558462;
    public static int res_7f0d003f = 2131558463;
    public static int res_7f0d0040 = 2131558464;
    public static int res_7f0d0041 = 2131558465;
    public static int res_7f0d0042 = 2131558466;
    public static int res_7f0d0043 = 2131558467;
    public static int res_7f0d0044 = 2131558468;
    public static int res_7f0d0057 = 2131558487;
    public static int res_7f0d0058 = 2131558488;
    public static int res_7f0d0059 = 2131558489;
    public static int res_7f0d005b = 2131558491;
    public static int res_7f0d005c = 2131558492;
    public static int res_7f0d005d = 2131558493;
    public static int res_7f0d0066 = 2131558502;
    public static int res_7f0d0067 = 2131558503;
    public static int res_7f0d0068 = 2131558504;
    public static int res_7f0d006a = 2131558506;
    public static int res_7f0d006c = 2131558508;
    /**
     * 0x6f = 111 gives 2131558511, one less than the first field, 0x70.
     */
    public static int res_7f0d006f = 2131558511;



}

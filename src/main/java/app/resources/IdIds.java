/*
 * Declares int ids sharing the upper half 0x7f0a, with their low parts rising in declaration order
 * from 0x89 to 0x26e. Code reads them by field name. The fields are not final, so the compiler
 * does not inline them into callers, and an assignment to one changes what every later reader
 * sees.
 */
package app.resources;

// Resource ids; each field is named after its id in hex.
public abstract class IdIds {
    /**
     * The base 0x7f0a0000 is 2131361792. The low part 0x89 = 137 lands on 2131361929.
     */
    public static int res_7f0a0089 = 2131361929;
    public static int res_7f0a0095 = 2131361941;
    public static int res_7f0a0097 = 2131361943;
    public static int res_7f0a00a3 = 2131361955;
    public static int res_7f0a00aa = 2131361962;
    public static int res_7f0a00c1 = 2131361985;
    public static int res_7f0a00c3 = 2131361987;
    public static int res_7f0a00c4 = 2131361988;
    /**
     * The low part jumps from 0xc4 to 0xfb = 251, giving 2131362043, and then to 0x124 = 292 on
     * the next line.
     */
    public static int res_7f0a00fb = 2131362043;
    public static int res_7f0a0124 = 2131362084;
    public static int res_7f0a0141 = 2131362113;
    public static int res_7f0a0142 = 2131362114;
    public static int res_7f0a0143 = 2131362115;
    public static int res_7f0a0146 = 2131362118;
    public static int res_7f0a0148 = 2131362120;
    public static int res_7f0a0149 = 2131362121;
    public static int res_7f0a014b = 2131362123;
    public static int res_7f0a0152 = 2131362130;
    public static int res_7f0a0159 = 2131362137;
    public static int res_7f0a015b = 2131362139;
    public static int res_7f0a015c = 2131362140;
    public static int res_7f0a015d = 2131362141;
    public static int res_7f0a015e = 2131362142;
    /**
     * Consecutive low parts 0x160 to 0x165 give decimal values one apart, 2131362144 to
     * 2131362149. The blank line after 0x162 is only spacing.
     */
    public static int res_7f0a0160 = 2131362144;
    public static int res_7f0a0161 = 2131362145;
    public static int res_7f0a0162 = 2131362146;

    public static int res_7f0a0163 = 2131362147;
    public static int res_7f0a0164 = 2131362148;
    public static int res_7f0a0165 = 2131362149;
    public static int res_7f0a0168 = 2131362152;
    public static int res_7f0a0169 = 2131362153;
    public static int res_7f0a016a = 2131362154;
    public static int res_7f0a016b = 2131362155;
    public static int res_7f0a016f = 2131362159;
    public static int res_7f0a0171 = 2131362161;
    public static int res_7f0a0172 = 2131362162;
    public static int res_7f0a0173 = 2131362163;
    public static int res_7f0a0174 = 2131362164;
    public static int res_7f0a0175 = 2131362165;
    public static int res_7f0a017c = 2131362172;
    public static int res_7f0a017d = 2131362173;
    public static int res_7f0a017e = 2131362174;
    public static int res_7f0a017f = 2131362175;
    public static int res_7f0a0180 = 2131362176;
    public static int res_7f0a0181 = 2131362177;
    /**
     * From 0x193 to 0x1a0 the run is unbroken: fourteen ids, 2131362195 through 2131362208.
     */
    public static int res_7f0a0193 = 2131362195;
    public static int res_7f0a0194 = 2131362196;
    public static int res_7f0a0195 = 2131362197;
    public static int res_7f0a0196 = 2131362198;
    public static int res_7f0a0197 = 2131362199;
    public static int res_7f0a0198 = 2131362200;
    public static int res_7f0a0199 = 2131362201;
    public static int res_7f0a019a = 2131362202;
    public static int res_7f0a019b = 2131362203;
    public static int res_7f0a019c = 2131362204;
    public static int res_7f0a019d = 2131362205;
    public static int res_7f0a019e = 2131362206;
    public static int res_7f0a019f = 2131362207;
    public static int res_7f0a01a0 = 2131362208;
    public static int res_7f0a01c8 = 2131362248;
    public static int res_7f0a01eb = 2131362283;
    public static int res_7f0a01f6 = 2131362294;
    public static int res_7f0a01f7 = 2131362295;
    /**
     * Here 0x234 = 564 gives 2131362356. 0x236 is skipped, so the next field is 0x235 and the one
     * after it is 0x237.
     */
    public static int res_7f0a0234 = 2131362356;
    public static int res_7f0a0235 = 2131362357;
    public static int res_7f0a0237 = 2131362359;
    public static int res_7f0a0238 = 2131362360;
    public static int res_7f0a0239 = 2131362361;
    public static int res_7f0a023a = 2131362362;
    public static int res_7f0a023b = 2131362363;
    public static int res_7f0a023c = 2131362364;
    public static int res_7f0a0245 = 2131362373;
    public static int res_7f0a0268 = 2131362408;
    /**
     * The last and largest id, 0x26e = 622 above the base, is 2131362414, well under 2^31, so it
     * stays positive.
     */
    public static int res_7f0a026e = 2131362414;

}

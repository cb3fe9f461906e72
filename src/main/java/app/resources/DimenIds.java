/*
 * Declares int ids as public static fields of an abstract class, which cannot be instantiated
 * directly, so other code reads them only as DimenIds.res_.... Every name here starts with 0x7f07,
 * so the ids share their upper 16 bits and differ only in the low 16. The fields are not final, so
 * they are not compile-time constants. The compiler does not inline them, they cannot label a
 * switch case, and a reader sees whatever value the field holds at run time.
 */
package app.resources;

// Resource ids; each field is named after its id in hex.
public abstract class DimenIds
{
    /**
     * The base 0x7f070000 is 2131165184. The low part 0x62 = 98 added to it gives 2131165282.
     */
    public static int res_7f070062 = 2131165282;
    public static int res_7f070063 = 2131165283;
    public static int res_7f070064 = 2131165284;
    public static int res_7f070069 = 2131165289;
    public static int res_7f07006a = 2131165290;
    public static int res_7f07006c = 2131165292;
    public static int res_7f07006d = 2131165293;
    public static int res_7f070071 = 2131165297;
    public static int res_7f070075 = 2131165301;
    public static int res_7f070076 = 2131165302;
    public static int res_7f07007b = 2131165307;
    public static int res_7f070081 = 2131165313;
    public static int res_7f07008a = 2131165322;
    public static int res_7f07008b = 2131165323;
    public static int res_7f07008e = 2131165326;
    public static int res_7f070090 = 2131165328;
    public static int res_7f070091 = 2131165329;
    /**
     * After 0x91 the low part jumps to 0xb6 = 182, which gives 2131165366. Declaration order keeps
     * rising through the rest of the class, but every field is read by name, so the order carries
     * no meaning.
     */
    public static int res_7f0700b6 = 2131165366;
    public static int res_7f0700b7 = 2131165367;
    public static int res_7f0700b8 = 2131165368;
    public static int res_7f0700b9 = 2131165369;
    public static int res_7f0700ba = 2131165370;
    public static int res_7f0700bb = 2131165371;
    public static int res_7f0700bc = 2131165372;
    public static int res_7f0700bf = 2131165375;

    /**
     * Only a blank line separates this id from the one above; 0xc3 = 195 gives 2131165379, four
     * past 0xbf.
     */
    public static int res_7f0700c3 = 2131165379;
    public static int res_7f0700c5 = 2131165381;
    public static int res_7f0700d4 = 2131165396;
    public static int res_7f0700f7 = 2131165431;
    public static int res_7f0700f9 = 2131165433;
    public static int res_7f0700fb = 2131165435;
    public static int res_7f0700fc = 2131165436;
    /**
     * Three hex digits in the low part still fit within 16 bits: 0x159 = 345 gives 2131165184 +
     * 345 = 2131165529.
     */
    public static int res_7f070159 = 2131165529;
    public static int res_7f0701c3 = 2131165635;
    public static int res_7f0701d5 = 2131165653;
    public static int res_7f0701d7 = 2131165655;
    public static int res_7f0701df = 2131165663;
    public static int res_7f0701e0 = 2131165664;
    public static int res_7f0701e3 = 2131165667;
    public static int res_7f0701e6 = 2131165670;
    /**
     * Consecutive low parts 0x22b to 0x22d give decimal values exactly one apart, 2131165739 to
     * 2131165741.
     */
    public static int res_7f07022b = 2131165739;
    public static int res_7f07022c = 2131165740;
    public static int res_7f07022d = 2131165741;
    public static int res_7f070233 = 2131165747;
    public static int res_7f070236 = 2131165750;
    /**
     * The unbroken run 0x23b to 0x244 covers ten ids, 2131165755 through 2131165764. Adding one to
     * the hex part adds one to the int.
     */
    public static int res_7f07023b = 2131165755;
    public static int res_7f07023c = 2131165756;
    public static int res_7f07023d = 2131165757;
    public static int res_7f07023e = 2131165758;
    public static int res_7f07023f = 2131165759;
    public static int res_7f070240 = 2131165760;
    public static int res_7f070241 = 2131165761;
    public static int res_7f070242 = 2131165762;
    public static int res_7f070243 = 2131165763;
    public static int res_7f070244 = 2131165764;
    public static int res_7f070248 = 2131165768;
    public static int res_7f070249 = 2131165769;
    public static int res_7f07024f = 2131165775;
    public static int res_7f070250 = 2131165776;
    public static int res_7f070252 = 2131165778;
    public static int res_7f070257 = 2131165783;
    public static int res_7f070258 = 2131165784;
    public static int res_7f070278 = 2131165816;
    public static int res_7f070279 = 2131165817;
    public static int res_7f07027b = 2131165819;
    public static int res_7f07027f = 2131165823;
    public static int res_7f070280 = 2131165824;
    public static int res_7f070281 = 2131165825;
    /**
     * Six consecutive ids, 0x28c to 0x291, run from 2131165836 to 2131165841.
     */
    public static int res_7f07028c = 2131165836;
    public static int res_7f07028d = 2131165837;
    public static int res_7f07028e = 2131165838;
    public static int res_7f07028f = 2131165839;
    public static int res_7f070290 = 2131165840;
    public static int res_7f070291 = 2131165841;
    public static int res_7f0702a7 = 2131165863;
    public static int res_7f0702a9 = 2131165865;
    public static int res_7f0702bb = 2131165883;
    public static int res_7f0702c6 = 2131165894;
    public static int res_7f0702c7 = 2131165895;
    public static int res_7f0702c8 = 2131165896;
    public static int res_7f0702d3 = 2131165907;
    public static int res_7f0702d5 = 2131165909;
    public static int res_7f0702da = 2131165914;
    public static int res_7f0702df = 2131165919;
    public static int res_7f0702e5 = 2131165925;
    public static int res_7f0702e8 = 2131165928;
    public static int res_7f0702ea = 2131165930;
    public static int res_7f0702ee = 2131165934;
    public static int res_7f0702ef = 2131165935;
    public static int res_7f0702f0 = 2131165936;
    public static int res_7f0702f1 = 2131165937;
    public static int res_7f0702f2 = 2131165938;
    public static int res_7f0702f4 = 2131165940;
    public static int res_7f0702fa = 2131165946;
    public static int res_7f070301 = 2131165953;
    public static int res_7f070302 = 2131165954;
    public static int res_7f070303 = 2131165955;
    public static int res_7f070304 = 2131165956;
    /**
     * The largest id here is 0x7f070309 = 2131165961 (0x309 = 777). It is still below 2^31 =
     * 2147483648, so it stays positive as a Java int.
     */
    public static int res_7f070309 = 2131165961;



}

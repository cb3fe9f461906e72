/* Stand-in for the quote cipher, which stays hidden here: it decodes nothing. */
package security;

public class TextDecoder {
    /**
     * Hands the text on as its bytes.
     */
    public static byte[] decode(String text) {
        return text.getBytes();
    }
}

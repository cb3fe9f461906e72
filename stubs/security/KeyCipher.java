/* Stand-in for the quote cipher, which stays hidden here: it decodes nothing. */
package security;

public class KeyCipher {
    /**
     * Hands the data on as it is.
     */
    public static byte[] decrypt(byte[] data, byte[] key) {
        return data;
    }
}

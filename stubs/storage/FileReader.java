/* Stand-in for the quote cipher, which stays hidden here: it decodes nothing. */
package storage;

import android.content.Context;

import java.util.List;

/**
 * Reads quote files from the assets through util.FileReader; the key is not used.
 */
public class FileReader {
    public static List<String> readLines(Context context, String fileName) {
        return util.FileReader.readLines(context, fileName);
    }

    public static String readText(Context context, String fileName, String key) {
        return util.FileReader.readText(context, fileName);
    }
}

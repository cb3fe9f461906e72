package util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Reads text assets. A missing asset reads as empty.
 */
public class FileReader {

    public static ArrayList<String> readLines(Context context, String fileName) {
        ArrayList<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            // the asset is missing or unreadable: no lines
        }
        return lines;
    }

    public static String readText(Context context, String fileName) {
        try {
            return readStream(context.getAssets().open(fileName));
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Reads the whole stream and closes it; a null stream reads as "".
     */
    public static String readStream(InputStream inputStream) {
        if (inputStream == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[4096];
        try (InputStreamReader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)) {
            int read;
            while ((read = reader.read(buffer)) != -1) {
                text.append(buffer, 0, read);
            }
        } catch (IOException e) {
            // what was read so far is kept
        }
        return text.toString();
    }
}

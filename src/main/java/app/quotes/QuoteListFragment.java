package app.quotes;

import android.os.AsyncTask;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import res.StringRes;
import security.KeyCipher;
import security.PackageCheck;
import security.TextDecoder;
import storage.FileReader;

/**
 * Base fragment that loads a list of quotes in the background.
 *
 * In mode 0 the file is read line by line and each line is decrypted with a key taken from a
 * string resource. In mode 1 the whole content is read with a second key from the resources and
 * split into lines. Each line becomes one quote. Subclasses receive the result in onQuotesLoaded().
 */
public class QuoteListFragment extends Fragment  {

    /**
     * fileName and mode are set before the task starts, and the task reads them when it runs
     * rather than when it was created.
     */
    private String fileName;
    private String secretKey;
    private String dataKey;
    /**
     * 0 selects line-by-line decryption; any other value selects the whole-content path in
     * doInBackground.
     */
    private int mode = 0;

    protected String packageName = "";

    private class LoadQuotesTask extends AsyncTask<String, Void, List<Quote>> {

        @Override
        protected List<Quote> doInBackground(String... strings) {

            // The varargs passed to execute are ignored; the file name comes from the field.
            if(mode==0) {
                // This is the encrypted file loading mode
                return loadEncryptedQuotes(fileName);
            } else
            // This is the plain data file loading mode
             return loadPlainQuotes(fileName);
        }

        @Override
        protected void onPostExecute(List<Quote> result) {
            publishQuotes(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Called from onPostExecute on the main thread, so subclasses may touch views in
         * onQuotesLoaded. A fragment that is no longer added gets no result.
         */
        protected void publishQuotes(List<Quote> result) {
            super.onPostExecute(result);
            if (isAdded()) onQuotesLoaded(result);
        }
    }

    /**
     * Runs on the background thread. Each line is decrypted on its own, so one quote cannot span
     * lines.
     */
    protected List<Quote> loadEncryptedQuotes(String fileName) {
        secretKey = getActivity().getResources().getString(StringRes.secret_key);  // Load secret key from string resource
        PackageCheck.check(packageName); // Runs the package check; its result is not used here

        List<Quote> quotes = new ArrayList<Quote>();

        ArrayList<String> enc_strings_list = (ArrayList<String>) FileReader.readLines(getActivity(), fileName);  // Read encrypted file line by line
        for (String enc_line:  enc_strings_list) {
            String line = decrypt(enc_line);
            quotes.add(new Quote(line));
        }
        return  quotes;
    }

    protected List<Quote> loadPlainQuotes(String fileName) {
        dataKey = getActivity().getResources().getString(StringRes.data_key);
        if (!PackageCheck.check(packageName).equals(getActivity().getResources().getString(StringRes.check_value))) { // Compare the package check result with the expected value
            dataKey = dataKey + "D7dj12";  // On mismatch, alter the key so the content is not read correctly
        }
        // Every occurrence of "D7" is replaced, including the one in the suffix added on mismatch.
        String realKey = dataKey.replace("D7", "D7geeR");  // Derive the key actually used for reading

        List<Quote> quotes = new ArrayList<Quote>();
        // The whole content is read at once, not line by line
        String data = FileReader.readText(getContext(), fileName, realKey); // Read the content with the key
        // split drops trailing empty strings, so a final newline adds no empty quote; with "\r\n"
        // endings each quote keeps its "\r". Empty content (a missing file) gives no quote.
        String lines[] = data.isEmpty() ? new String[0] : data.split("\n");  // Split between the lines and add each line to a quote entry
        for (String line : lines) {
            quotes.add(new Quote(line));
        }
        return quotes;
    }

    /**
     * Reads secretKey, so it must run after loadEncryptedQuotes has set it. The key bytes and the
     * result use the platform default charset.
     */
    protected String decrypt(String line) {

        // Derive the key used for decryption from the secret key
        String tmpKey = secretKey.replace("%4", "%4&");

        // Decrypt the line
        String line_decr = new String(KeyCipher.decrypt(TextDecoder.decode(line), tmpKey.getBytes()));
        return line_decr;
    }

    protected void loadQuotes(String name) {

        fileName = name;
        new LoadQuotesTask().execute();
    }

    protected void onQuotesLoaded(List<Quote> result) {
    }


    /**
     * mode stays on the fragment, so a later loadQuotes call reuses it.
     */
    protected void loadQuotesWithMode(String name, int mode) {
        this.mode = mode;
        fileName = name;
        new LoadQuotesTask().execute();
    }

}

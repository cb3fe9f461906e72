/*
 * Copies four string resource ids from the app's R class into constants of the same names.
 */
package res;

import com.obvevan.textonpics.R;

public class StringRes {
    public static final int check_value = R.string.check_value;
    public static final int data_key = R.string.data_key;
    public static final int interstitial_ad_unit_id = R.string.interstitial_ad_unit_id;
    public static final int secret_key = R.string.secret_key;
}

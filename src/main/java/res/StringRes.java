package res;

import com.obvevan.textonpics.R;

public class StringRes {
    public static final int interstitial_ad_unit_id = R.string.interstitial_ad_unit_id;
}

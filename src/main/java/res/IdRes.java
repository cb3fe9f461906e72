package res;

import com.obvevan.textonpics.R;

public class IdRes {
    public static final int copy_button = R.id.copy_button;
    public static final int index_text = R.id.index_text;
    public static final int pick_button = R.id.pick_button;
    public static final int quote_text = R.id.quote_text;
    public static final int quotes_recycler = R.id.quotes_recycler;
    public static final int quotes_recycler_two = R.id.quotes_recycler_two;
    public static final int save_button = R.id.save_button;
}

/*
 * Holds view ids from the app's R class as constants of the same names, so code in other packages
 * can reach them through res.IdRes. QuoteFragment finds its list by quotes_recycler, and the
 * editor test uses several of these ids to reach views inside the editor's text dialog and sheets.
 * Each field simply equals the R.id field it is named after.
 */
package res;

import com.obvevan.textonpics.R;

public class IdRes {
    public static final int cancel_button = R.id.cancel_button;
    public static final int center_radio = R.id.center_radio;
    public static final int copy_button = R.id.copy_button;
    public static final int emoji_text = R.id.emoji_text;
    public static final int image_view = R.id.image_view;
    public static final int index_text = R.id.index_text;
    public static final int left_radio = R.id.left_radio;
    public static final int nav_button = R.id.nav_button;
    public static final int ok_button = R.id.ok_button;
    public static final int pick_button = R.id.pick_button;
    public static final int quote_text = R.id.quote_text;
    public static final int quotes_recycler = R.id.quotes_recycler;
    public static final int quotes_recycler_two = R.id.quotes_recycler_two;
    public static final int recycler_view = R.id.recycler_view;
    public static final int right_radio = R.id.right_radio;
    public static final int save_button = R.id.save_button;
    public static final int text_font_spinner = R.id.text_font_spinner;
    /**
     * text_input, the left, center and right radios, ok_button and nav_button are the ids the
     * editor test reads and clicks inside the text dialog's view.
     */
    public static final int text_input = R.id.text_input;
}

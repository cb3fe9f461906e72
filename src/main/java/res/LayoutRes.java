/*
 * Holds layout ids from the app's R class as constants of the same names for the quote pages,
 * sheets and dialogs.
 */
package res;

import com.obvevan.textonpics.R;

public class LayoutRes {
    public static final int bottom_sheet_emoji = R.layout.bottom_sheet_emoji;
    public static final int bottom_sheet_images = R.layout.bottom_sheet_images;
    public static final int dialog_text_input = R.layout.dialog_text_input;
    public static final int fragment_motivation = R.layout.fragment_motivation;
    /**
     * QuoteFragment inflates this layout and then looks up quotes_recycler in it, so the layout
     * must contain a view with that id.
     */
    public static final int fragment_quote_one = R.layout.fragment_quote_one;
    public static final int fragment_quote_two = R.layout.fragment_quote_two;
    public static final int item_emoji = R.layout.item_emoji;
    public static final int item_image = R.layout.item_image;
    public static final int item_quote = R.layout.item_quote;
    public static final int item_quote_numbered = R.layout.item_quote_numbered;
}

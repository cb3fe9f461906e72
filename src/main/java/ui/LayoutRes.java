/*
 * Copies three dialog layout ids from the app's R class into constants of the same names.
 */
package ui;

import com.obvevan.textonpics.R;

public class LayoutRes {
    public static final int dialog_color_pick = R.layout.dialog_color_pick;
    public static final int dialog_confirm = R.layout.dialog_confirm;
    public static final int dialog_font_picker = R.layout.dialog_font_picker;
}

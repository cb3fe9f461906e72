/*
 * Copies view ids from the app's R class into constants of the same names. The editor test finds
 * font_spinner and increase_btn in the font dialog, offset_x_seekBar in the shadow dialog and
 * yes_btn in the image tool's dialog through them.
 */
package ui;

import com.obvevan.textonpics.R;

public class IdRes {
    public static final int blur_radius_seekBar = R.id.blur_radius_seekBar;
    public static final int brightnessView = R.id.brightnessView;
    public static final int decrease_btn = R.id.decrease_btn;
    public static final int font_spinner = R.id.font_spinner;
    public static final int increase_btn = R.id.increase_btn;
    public static final int no_btn = R.id.no_btn;
    public static final int offset_x_seekBar = R.id.offset_x_seekBar;
    public static final int offset_y_seekBar = R.id.offset_y_seekBar;
    public static final int preview_text = R.id.preview_text;
    public static final int spectrumView = R.id.spectrumView;
    public static final int yes_btn = R.id.yes_btn;
}

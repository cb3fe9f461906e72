/*
 * Copies one color resource id from the app's R class into a constant of the same name.
 */
package res;

import com.obvevan.textonpics.R;

public class ColorRes {
    public static final int default_text_color = R.color.default_text_color;
}

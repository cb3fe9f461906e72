/*
 * Copies one drawable resource id from the app's R class into a constant of the same name.
 */
package res;

import com.obvevan.textonpics.R;

public class DrawableRes {
    public static final int picker_image = R.drawable.picker_image;
}

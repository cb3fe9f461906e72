/*
 * Copies the DialogAnimation style id from the app's R class into a constant of the same name.
 */
package ui;

import com.obvevan.textonpics.R;

public class Anims {
    public static final int DialogAnimation = R.style.DialogAnimation;
}

/* Small working replacement for the customised photo-editor library, which no registry serves in this form. */
package ja.burhanrashid52.photoeditor;

import android.view.View;

/**
 * What the editor reports. Counts are the number of added views after the change.
 */
public interface OnPhotoEditorListener {
    /**
     * An added text was tapped, to be edited: its text, font name, colour and gravity.
     */
    void onEditTextChangeListener(View view, String text, String fontName, int colorCode, int gravity);

    /**
     * A view was added.
     */
    void onAddViewListener(ViewType viewType, int count);

    /**
     * A view was removed.
     */
    void onRemoveViewListener(ViewType viewType, int count);

    /**
     * A view was removed: the count alone.
     */
    void onRemoveViewListener(int count);

    /**
     * An added view starts to be dragged.
     */
    void onStartViewChangeListener(ViewType viewType);

    /**
     * An added view was dropped.
     */
    void onStopViewChangeListener(ViewType viewType);
}

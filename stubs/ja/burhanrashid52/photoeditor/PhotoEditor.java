/* Small working replacement for the customised photo-editor library, which no registry serves in this form. */
package ja.burhanrashid52.photoeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds texts and emoji over a PhotoEditorView's picture, with undo and redo of the additions.
 */
public class PhotoEditor {

    public static class Builder {
        private final Context context;
        private final PhotoEditorView parentView;
        private boolean movable;

        public Builder(Context context, PhotoEditorView parentView) {
            this.context = context;
            this.parentView = parentView;
        }

        /**
         * Whether added views follow the finger; this stand-in drags them and does not scale them.
         */
        public Builder setPinchTextScalable(boolean movable) {
            this.movable = movable;
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }

    private final Context context;
    private final PhotoEditorView parentView;
    private final boolean movable;
    private final List<View> addedViews = new ArrayList<>();
    private final List<View> redoViews = new ArrayList<>();
    private OnPhotoEditorListener listener;

    private PhotoEditor(Builder builder) {
        context = builder.context;
        parentView = builder.parentView;
        movable = builder.movable;
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener listener) {
        this.listener = listener;
    }

    /**
     * Adds a text over the picture and returns its view. A tap on it reports it for editing.
     */
    public TextView addText(Typeface typeface, String text, int colorCode, int gravity) {
        final TextView textView = newView(text, 32);
        editText(textView, typeface, text, colorCode, gravity);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onEditTextChangeListener(view, textView.getText().toString(), "", textView.getCurrentTextColor(),
                            textView.getGravity());
                }
            }
        });
        add(textView, ViewType.TEXT);
        return textView;
    }

    /**
     * Changes an added text. Texts are centred vertically in their box, whatever gravity is given.
     * A null typeface keeps the one the text has.
     */
    public TextView editText(View view, Typeface typeface, String text, int colorCode, int gravity) {
        TextView textView = (TextView) view;
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
        textView.setText(text);
        textView.setTextColor(colorCode);
        textView.setGravity(gravity | Gravity.CENTER_VERTICAL);
        return textView;
    }

    /**
     * Adds an emoji over the picture.
     */
    public void addEmoji(String emoji) {
        TextView emojiView = newView(emoji, 56);
        emojiView.setTextColor(Color.BLACK);
        add(emojiView, ViewType.EMOJI);
    }

    /**
     * Removes everything that was added, with nothing left to redo.
     */
    public void clearAllViews() {
        for (View view : addedViews) {
            parentView.removeView(view);
        }
        addedViews.clear();
        redoViews.clear();
    }

    /**
     * Undoes the last addition.
     */
    public void undo() {
        if (addedViews.isEmpty()) {
            return;
        }
        View view = addedViews.remove(addedViews.size() - 1);
        parentView.removeView(view);
        redoViews.add(view);
        if (listener != null) {
            listener.onRemoveViewListener((ViewType) view.getTag(), addedViews.size());
            listener.onRemoveViewListener(addedViews.size());
        }
    }

    /**
     * Adds again the last addition undone.
     */
    public void redo() {
        if (redoViews.isEmpty()) {
            return;
        }
        show(redoViews.remove(redoViews.size() - 1));
    }

    private TextView newView(String text, int sizeSp) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        if (movable) {
            textView.setOnTouchListener(new DragListener());
        }
        return textView;
    }

    private void add(View view, ViewType type) {
        view.setTag(type);
        redoViews.clear();
        show(view);
    }

    private void show(View view) {
        parentView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addedViews.add(view);
        if (listener != null) {
            listener.onAddViewListener((ViewType) view.getTag(), addedViews.size());
        }
    }

    /**
     * Moves a view with the finger; a touch that does not move is a tap.
     */
    private class DragListener implements View.OnTouchListener {
        private float lastX;
        private float lastY;
        private boolean dragging;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging && listener != null) {
                        listener.onStartViewChangeListener((ViewType) view.getTag());
                    }
                    dragging = true;
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    if (!dragging) {
                        view.performClick();
                    } else if (listener != null) {
                        listener.onStopViewChangeListener((ViewType) view.getTag());
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}

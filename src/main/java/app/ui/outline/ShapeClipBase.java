package app.ui.outline;

import android.graphics.RectF;
import android.view.View;

/**
 * Base of the helpers that clip a view to a Shape within bounds. While enabled is false, only a
 * circle is clipped to an outline; forceClip asks for the path clip whatever the shape.
 */
abstract class ShapeClipBase
{
    Shape shape;
    final RectF bounds = new RectF();
    boolean enabled = true;
    boolean forceClip = false;

    /**
     * Sets the view's clipping for the current shape and bounds.
     */
    abstract void applyTo(View view);

    /**
     * True when the view is to be clipped by drawing through the shape's path rather than by its
     * outline.
     */
    abstract boolean requiresPathClip();
}

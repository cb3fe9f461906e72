package app.ui.outline;

import android.graphics.RectF;

/**
 * The size of one corner, in pixels.
 */
public class CornerSize
{
    private final float size;

    public CornerSize(float size)
    {
        this.size = size;
    }

    /**
     * The corner's size for the given bounds: never more than half their shorter side.
     */
    public float calculate(RectF bounds)
    {
        return Math.min(size, Math.min(bounds.width(), bounds.height()) / 2f);
    }
}

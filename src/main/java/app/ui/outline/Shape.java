package app.ui.outline;

import android.graphics.RectF;

/**
 * Four corners, each with its shape and size, in the order top left, top right, bottom right,
 * bottom left. cornerSize is the top-left size, the one a uniform shape has at every corner.
 */
public class Shape
{
    final CornerSize cornerSize;
    private final CornerShape[] corners;
    private final CornerSize[] sizes;

    /**
     * The same corner, of the same size, at all four corners.
     */
    public Shape(CornerShape corner, CornerSize size)
    {
        this(new CornerShape[] {corner, corner, corner, corner}, new CornerSize[] {size, size, size, size});
    }

    public Shape(CornerShape[] corners, CornerSize[] sizes)
    {
        this.corners = corners;
        this.sizes = sizes;
        this.cornerSize = sizes[0];
    }

    /**
     * True when every corner is rounded to half the shorter side of a square's bounds.
     */
    public boolean isCircle(RectF bounds)
    {
        if (bounds.width() != bounds.height())
        {
            return false;
        }
        for (int i = 0; i < 4; i++)
        {
            if (!(corners[i] instanceof RoundedCornerShape) || sizes[i].calculate(bounds) < bounds.width() / 2f)
            {
                return false;
            }
        }
        return true;
    }

    public CornerShape topLeftCorner() { return corners[0]; }
    public CornerShape topRightCorner() { return corners[1]; }
    public CornerShape bottomRightCorner() { return corners[2]; }
    public CornerShape bottomLeftCorner() { return corners[3]; }

    public CornerSize topLeftCornerSize() { return sizes[0]; }
    public CornerSize topRightCornerSize() { return sizes[1]; }
    public CornerSize bottomRightCornerSize() { return sizes[2]; }
    public CornerSize bottomLeftCornerSize() { return sizes[3]; }
}

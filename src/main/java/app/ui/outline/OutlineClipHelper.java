/*
 * Clips a view to a rounded-rectangle outline when the shape allows it, and otherwise reports that
 * a path clip is needed. The constructor installs an outline provider once. That provider reads
 * the inherited shape and bounds and the cornerRadius field each time the system asks for the
 * outline. So applyTo must set cornerRadius, and possibly widen bounds, before it calls
 * invalidateOutline. requiresPathClip then decides between outline clipping and a plain redraw.
 */
package app.ui.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** 
 * OutlineClipHelper is helper for clipping as Shape using API Level 21 or newer,
 * provide clipping using {@code android.graphics.Outline} system.
 */
class OutlineClipHelper extends ShapeClipBase
{
    
    /**
     * Set by each applyTo call: true when the shape is a circle, or when insetUniformEdges
     * reshaped bounds to fit one radius.
     */
    private boolean clipToOutline = false;

    /**
     * Radius handed to setRoundRect and read by the outline provider, so it must be current before
     * the outline is invalidated.
     */
    private float cornerRadius = 0;

    OutlineClipHelper(View view)
    {
        super();
        setupOutline(view);
    }

    
    /**
     * Gives 0 until both a shape and bounds exist, so applyTo can run before layout.
     */
    private float computeRadius()
    {
        if (shape == null)
        {
            return 0F;
        }

        if (bounds == null)
        {
            return 0F;
        }
        // a single corner size is used as the outline radius
        return shape.cornerSize.calculate(bounds);
    }

    private void setupOutline(View view)
    {
        view.setOutlineProvider(new ViewOutlineProvider()
        {
            @Override
            public void getOutline(View view, Outline outline)
            {
                if (shape == null || bounds.isEmpty())
                {
                    // no shape yet, or empty
                }
                else
                {
                    // The float bounds are cast to int, which truncates toward zero, so an outward
                    // edge at -20.5 becomes -20.
                    outline.setRoundRect(
                            (int)bounds.left, (int)bounds.top,
                            (int)bounds.right, (int)bounds.bottom,

                            cornerRadius
                    );
                }
            }
        });
    }

    private boolean isCircleShape()
    {
        if (bounds.isEmpty())
        {
            return false;
        }
        if (shape == null)
        {
            return false;
        }
        return shape.isCircle(bounds);
    }


    /**
     * Modifying <code>bounds</code> if all conditions met.<br>
     * Shape must has all 4 corners are typeof {@code RoundedCornerShape}<br>
     * and two adjacent corners must have zero size while the other two share one size.
     */
    private boolean insetUniformEdges()
    {
        if (bounds.isEmpty())
        {
            return false;
        }
        if (shape == null)
        {
            return false;
        }

        // circle shape already handled
        if (!enabled || shape.isCircle(bounds))
        {
            return false;
        }

        // ensure shape made of rounded corners
        if (!hasRoundedCorners(shape))
        {
            return false;
        }

        float tlCornerSize = shape.topLeftCornerSize().calculate(bounds);
        float trCornerSize = shape.topRightCornerSize().calculate(bounds);
        float brCornerSize = shape.bottomRightCornerSize().calculate(bounds);
        float blCornerSize = shape.bottomLeftCornerSize().calculate(bounds);

        // Left corners square and right ones equal: the left edge moves out by the radius, so the
        // rounding on that side falls outside the original area. For example, bounds 0,0,100,100
        // with right corners of 20 become -20,0,100,100 with radius 20, and the other three
        // branches do the same toward their own square side.
        if (tlCornerSize == 0 && blCornerSize == 0 && trCornerSize == brCornerSize)
        {
            bounds.set(
                    bounds.left - trCornerSize,
                    bounds.top,
                    bounds.right,
                    bounds.bottom
            );
            cornerRadius = trCornerSize;
        }
        else if (tlCornerSize == 0 && trCornerSize == 0 && brCornerSize == blCornerSize)
        {
            bounds.set(
                    bounds.left,
                    bounds.top - brCornerSize,
                    bounds.right,
                    bounds.bottom
            );
            cornerRadius = brCornerSize;

        }
        else if (trCornerSize == 0 && brCornerSize == 0 && tlCornerSize == blCornerSize)
        {
            bounds.set(
                    bounds.left,
                    bounds.top,
                    bounds.right + tlCornerSize,
                    bounds.bottom
            );
            cornerRadius = tlCornerSize;
        }
        else if (brCornerSize == 0 && blCornerSize == 0 && tlCornerSize == trCornerSize)
        {
            bounds.set(
                    bounds.left,
                    bounds.top,
                    bounds.right,
                    bounds.bottom + tlCornerSize
            );
            cornerRadius = tlCornerSize;
        }
        else
        {
            // Any other mix of corner sizes cannot be drawn as one round rect, so bounds stay
            // untouched and a path clip is used.
            return false;
        }
        return true;
    }

    private static boolean hasRoundedCorners(Shape shape)
    {
        // Only rounded corners qualify, since the outline here is always built with setRoundRect.
        return shape.topLeftCorner() instanceof RoundedCornerShape &&
                shape.topRightCorner() instanceof RoundedCornerShape &&
                shape.bottomRightCorner() instanceof RoundedCornerShape &&
                shape.bottomLeftCorner() instanceof RoundedCornerShape;
    }


    @Override
    void applyTo(View view)
    {
        cornerRadius = computeRadius();

        // The short-circuit order matters: a circle keeps the radius from computeRadius and leaves
        // bounds alone, while insetUniformEdges runs only for non-circles and may overwrite both.
        clipToOutline = isCircleShape() || insetUniformEdges();

        // Outline clipping is on exactly when no path clip is required.
        view.setClipToOutline(!requiresPathClip());

        // A path clip needs a full redraw, while an outline clip only needs the provider queried
        // again.
        if (requiresPathClip())
        {
            view.invalidate();
        }
        else
        {
            view.invalidateOutline();
        }
    }

    @Override
    boolean requiresPathClip()
    {
        // False only when clipToOutline is true and forceClip is false.
        return !clipToOutline || forceClip;
    }

}

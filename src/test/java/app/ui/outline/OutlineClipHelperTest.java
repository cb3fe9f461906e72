/*
 * Drives OutlineClipHelper on a plain Robolectric View: outlineOf sets the helper's shape and
 * bounds, applies it to the view and reads back the rectangle the view's outline provider
 * produces. The tests show that a circle and two equal rounded corners on one side let the view
 * clip to its outline, the latter by growing the rectangle past the opposite edge so its square
 * corners fall outside. Other mixes, a cut corner, a disabled helper or forceClip leave outline
 * clipping off.
 */
package app.ui.outline;

import static org.junit.Assert.assertEquals;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OutlineClipHelperTest {

    private final View view = new View(RuntimeEnvironment.getApplication());
    private final OutlineClipHelper helper = new OutlineClipHelper(view);
    private static final CornerShape CUT = new CornerShape();
    private static final CornerShape ROUND = new RoundedCornerShape();

    /**
     * Both arrays use the same corner order; the third slot takes the passed treatment and the
     * other three are ROUND.
     */
    private static Shape shape(CornerShape corner, float tl, float tr, float br, float bl) {
        return new Shape(new CornerShape[] {ROUND, ROUND, corner, ROUND}, new CornerSize[] {
                new CornerSize(tl), new CornerSize(tr), new CornerSize(br), new CornerSize(bl)});
    }

    /**
     * JUnit makes a fresh view and helper per test, but calls within one test share them, so
     * enabled or forceClip set earlier in a test stays set.
     */
    private Rect outlineOf(Shape shape, RectF bounds) {
        helper.shape = shape;
        helper.bounds.set(bounds);
        helper.applyTo(view);
        Outline outline = new Outline();
        view.getOutlineProvider().getOutline(view, outline);
        Rect rect = new Rect();
        outline.getRect(rect);
        return rect;
    }

    @Test
    public void aCircleClipsToItsOutline() {
        // Radius 50 on a 100x100 box is a circle: the outline is the bounds themselves and no path
        // clip is needed.
        assertEquals(new Rect(0, 0, 100, 100), outlineOf(new Shape(ROUND, new CornerSize(50)), new RectF(0, 0, 100, 100)));
        assertEquals(true, view.getClipToOutline());
        assertEquals(false, helper.requiresPathClip());
    }

    @Test
    public void twoRoundedCornersOnOneSideGrowTheBoundsOverTheOther() {
        // Example: size 10 on the first two slots of a 100x50 box gives 0,0,100,60, the opposite
        // edge moved out by 10 so the square corners there lie outside the outline.
        assertEquals(new Rect(0, 0, 100, 60), outlineOf(shape(ROUND, 10, 10, 0, 0), new RectF(0, 0, 100, 50)));
        assertEquals(true, view.getClipToOutline());
        // Each rounded pair grows the side opposite it: here the left edge moves to -10, then the
        // right to 110, then the top to -10.
        assertEquals(new Rect(-10, 0, 100, 50), outlineOf(shape(ROUND, 0, 10, 10, 0), new RectF(0, 0, 100, 50)));
        assertEquals(new Rect(0, 0, 110, 50), outlineOf(shape(ROUND, 10, 0, 0, 10), new RectF(0, 0, 100, 50)));
        assertEquals(new Rect(0, -10, 100, 50), outlineOf(shape(ROUND, 0, 0, 10, 10), new RectF(0, 0, 100, 50)));
    }

    @Test
    public void otherShapesAreNotClippedToTheOutline() {
        // Three rounded corners, then two diagonal ones, then cut corners each leave outline
        // clipping off.
        outlineOf(shape(ROUND, 10, 10, 10, 0), new RectF(0, 0, 100, 50));
        assertEquals(false, view.getClipToOutline());
        outlineOf(shape(ROUND, 0, 10, 0, 10), new RectF(0, 0, 100, 50));
        assertEquals(false, view.getClipToOutline());
        outlineOf(shape(CUT, 0, 0, 10, 10), new RectF(0, 0, 100, 50));
        assertEquals(false, view.getClipToOutline());

        // With the helper disabled even a shape that clipped in the previous test leaves clipping
        // off.
        helper.enabled = false;
        outlineOf(shape(ROUND, 10, 10, 0, 0), new RectF(0, 0, 100, 50));
        assertEquals(false, view.getClipToOutline());
    }

    @Test
    public void forceClipTurnsOutlineClippingOff() {
        // forceClip turns outline clipping off even for the circle and makes requiresPathClip
        // report true.
        helper.forceClip = true;
        outlineOf(new Shape(ROUND, new CornerSize(50)), new RectF(0, 0, 100, 100));
        assertEquals(false, view.getClipToOutline());
        assertEquals(true, helper.requiresPathClip());
    }
}

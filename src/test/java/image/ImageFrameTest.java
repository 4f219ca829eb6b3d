/*
 * Checks which ImageFrame constructor arguments take part in equality: the sizes, the first float
 * and the bounds count, and bounds are compared by value, while the boolean and the trailing int
 * do not count.
 */
package image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageFrameTest {
    @Test
    public void framesMatchOnSizeScaleAndBounds() {
        RectF bounds = new RectF(0, 0, 10, 20);
        ImageFrame frame = new ImageFrame(10, 20, null, 2f, 1f, bounds, false, 0);
        // A copied RectF, true and 5 still give an equal frame.
        assertEquals(frame, new ImageFrame(10, 20, null, 2f, 1f, new RectF(bounds), true, 5));
        // Changing the first float from 2f to 1f breaks equality.
        assertNotEquals(frame, new ImageFrame(10, 20, null, 1f, 1f, bounds, false, 0));
    }
}

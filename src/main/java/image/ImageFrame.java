/*
 * Holds one image's source size, its bitmap, its x and y scale factors, a bounding rectangle, a
 * selection flag and an index. Every field except index is fixed at construction. equals compares
 * only the size, the scales and the four edges of the bounds, so frames that differ only in
 * bitmap, index or selection count as equal.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class ImageFrame {

    private Bitmap bitmap;
    private int imageWidth;
    private int imageHeight;
    private float scaleX;
    private float scaleY;
    private RectF bounds;
    private boolean selected;
    private int index;

    public ImageFrame(int imageWidth, int imageHeight, Bitmap bitmap, float scaleX, float scaleY, RectF rect, boolean selected, int index) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.bitmap = bitmap;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        // The rectangle is stored by reference, so later changes the caller makes to it also
        // change this frame's bounds and therefore its equality.
        this.bounds = rect;
        this.selected = selected;
        this.index = index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public float getScaleY() {
        return scaleY;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public RectF getBounds() {
        return bounds;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public float getScaleX() {
        return scaleX;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean equals(Object o) {
         if (!(o instanceof  ImageFrame)) {
             return false;
         }

         ImageFrame frame = (ImageFrame) o;
         // Floats are compared with exact ==, so scales or edges that differ by the smallest
         // rounding make two frames unequal.
         return frame.getImageHeight() == imageHeight
                 && frame.getImageWidth() == imageWidth
                 && frame.getScaleX() == scaleX
                 && frame.getScaleY() == scaleY
                 && frame.getBounds().left == bounds.left
                 && frame.getBounds().right == bounds.right
                 && frame.getBounds().top == bounds.top
                 && frame.getBounds().bottom == bounds.bottom;
    }
}

/*
 * Named constants aliasing three color resource ids from R.
 */
package app.res;

public final class ColorIds {
    public static final int GOOGLE_BLUE = R.color.google_blue;
    public static final int GOOGLE_GREEN = R.color.google_green;
    public static final int GOOGLE_RED = R.color.google_red;
}

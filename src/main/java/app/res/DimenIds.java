/*
 * Named constants aliasing dimension resource ids from R under short names.
 */
package app.res;

public final class DimenIds {
    public static final int DEFAULT_BUTTON_HEIGHT = R.dimen.default_button_height;
    public static final int DEFAULT_CORNER_RADIUS = R.dimen.default_corner_radius;
    public static final int DEFAULT_SHADOW_SIZE = R.dimen.default_shadow_size;
    public static final int SHADOW_SIZE = R.dimen.shadow_size;
    public static final int TEXT_HEIGHT_DEFAULT = R.dimen.text_height_default;
    /**
     * This entry is a drawable id, not a dimension.
     */
    public static final int ACTION_ICON = R.drawable.common_full_open_on_phone;
}

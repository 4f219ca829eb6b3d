/*
 * Attribute id arrays, with index constants for positions within them.
 */
package app.res;

public final class StyleableIds {
    public static final int[] PADDING_ATTRS = {
            R.attr.padding_default, R.attr.padding_large, R.attr.padding_small
    };
    /**
     * Indexes 0 and 1 select the first and second attribute of an array such as PADDING_ATTRS.
     */
    public static final int FIRST_ATTR_INDEX = 0;
    public static final int SECOND_ATTR_INDEX = 0x00000001;
    public static final int[] SHADOW_ATTRS = {
            R.attr.cornerRadius, R.attr.shadowColorDisabled, R.attr.shadowColorPressed
    };
}

/*
 * Holds int constants whose decimal values equal the hexadecimal numbers in their field names, all
 * sharing the high half 0x7F05.
 */
package app.resource.ids;

public final class ColorResIds {
    public static final int res_7f050005 = 2131034117;
    public static final int res_7f050006 = 2131034118;
    public static final int res_7f050013 = 2131034131;
    public static final int res_7f050014 = 2131034132;
    public static final int res_7f050016 = 2131034134;
    public static final int res_7f050015 = 2131034133;
    public static final int res_7f050017 = 2131034135;
    public static final int res_7f050018 = 2131034136;
}

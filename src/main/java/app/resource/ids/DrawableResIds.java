/*
 * Holds int constants whose values are the decimal form of the hexadecimal number in each field
 * name, every one starting 0x7F06.
 */
package app.resource.ids;

public final class DrawableResIds {
    /**
     * Fields are not in numeric order; for example 2131099707 is 0x7F060000 (2131099648) plus 0x3B
     * (59).
     */
    public static final int res_7f06003b = 2131099707;
    public static final int res_7f060009 = 2131099657;
    public static final int res_7f06000a = 2131099658;
    public static final int res_7f060016 = 2131099670;
    public static final int res_7f060017 = 2131099671;
    public static final int res_7f06002a = 2131099690;
    public static final int res_7f060029 = 2131099689;
    public static final int res_7f060036 = 2131099702;
    public static final int res_7f060037 = 2131099703;
    public static final int res_7f06003c = 2131099708;
    public static final int res_7f06003d = 2131099709;
    public static final int res_7f060088 = 2131099784;
    public static final int res_7f06008b = 2131099787;
    public static final int res_7f060089 = 2131099785;
    public static final int res_7f06008c = 2131099788;
}

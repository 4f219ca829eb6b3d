/*
 * Holds int constants, each the decimal form of the hexadecimal number in its field name, all in
 * the 0x7F0F0000 range.
 */
package app.resource.ids;

public final class IntegerResIds {
    /**
     * The list is out of order, so 0x0C comes first: 2131689484 is 2131689472 (0x7F0F0000) plus
     * 12.
     */
    public static final int res_7f0f000c = 2131689484;
    public static final int res_7f0f0001 = 2131689473;
    public static final int res_7f0f0004 = 2131689476;
    public static final int res_7f0f0006 = 2131689478;
    public static final int res_7f0f0007 = 2131689479;
    public static final int res_7f0f0009 = 2131689481;
    public static final int res_7f0f0008 = 2131689480;
    public static final int res_7f0f000a = 2131689482;
    public static final int res_7f0f000b = 2131689483;
    public static final int res_7f0f000d = 2131689485;
    public static final int res_7f0f000e = 2131689486;
    public static final int res_7f0f000f = 2131689487;
    public static final int res_7f0f0011 = 2131689489;
    public static final int res_7f0f0010 = 2131689488;
    public static final int res_7f0f0015 = 2131689493;
}

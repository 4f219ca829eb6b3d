/*
 * Holds int constants whose decimal values spell the hexadecimal numbers in their field names, all
 * with high half 0x7F03. Each value is fixed by its name and every name differs, so no two fields
 * collide.
 */
package app.resource.ids;

/**
 * Being static final int fields with literal initializers, these are compile-time constants that
 * other classes copy in when compiled, so changing one means recompiling every user.
 */
public final class LayoutResIds {
    /**
     * 2130903066 is 0x7F030000 (2130903040) plus 0x1A (26); the fields follow no numeric order.
     */
    public static final int res_7f03001a = 2130903066;
    public static final int res_7f030004 = 2130903044;
    public static final int res_7f030005 = 2130903045;
    public static final int res_7f030007 = 2130903047;
    public static final int res_7f030009 = 2130903049;
    public static final int res_7f03000b = 2130903051;
    public static final int res_7f03000a = 2130903050;
    public static final int res_7f03000c = 2130903052;
    public static final int res_7f03000e = 2130903054;
    public static final int res_7f03001e = 2130903070;
    public static final int res_7f030021 = 2130903073;
    public static final int res_7f030022 = 2130903074;
    public static final int res_7f03002a = 2130903082;
    public static final int res_7f030029 = 2130903081;
    public static final int res_7f03002b = 2130903083;
    public static final int res_7f030039 = 2130903097;
    public static final int res_7f03006a = 2130903146;
    public static final int res_7f030058 = 2130903128;
    public static final int res_7f03006b = 2130903147;
    public static final int res_7f030080 = 2130903168;
    public static final int res_7f03007d = 2130903165;
    public static final int res_7f03007b = 2130903163;
    public static final int res_7f03007e = 2130903166;
    public static final int res_7f03007f = 2130903167;
    public static final int res_7f030085 = 2130903173;
    public static final int res_7f030082 = 2130903170;
    public static final int res_7f0300ae = 2130903214;
    public static final int res_7f0300c7 = 2130903239;
    public static final int res_7f0300c2 = 2130903234;
    public static final int res_7f0300fd = 2130903293;
    public static final int res_7f030155 = 2130903381;
    /**
     * Here the low part needs more than one byte: 0x229 is 553, and 2130903040 plus 553 gives
     * 2130903593, the largest value in the class.
     */
    public static final int res_7f030229 = 2130903593;
    public static final int res_7f0301b2 = 2130903474;
    public static final int res_7f030156 = 2130903382;
    public static final int res_7f030196 = 2130903446;
    public static final int res_7f0301b1 = 2130903473;
    public static final int res_7f0301c9 = 2130903497;
    public static final int res_7f0301cc = 2130903500;
    public static final int res_7f0301f4 = 2130903540;
    public static final int res_7f0301da = 2130903514;
    public static final int res_7f030209 = 2130903561;
    public static final int res_7f030228 = 2130903592;
}

/*
 * Holds int constants whose decimal values match the hexadecimal digits of their names, each
 * beginning 0x7F0B, so no two fields share a value.
 */
package app.resource.ids;

/**
 * As static final ints set from literals these are compile-time constants, so code that uses them
 * inlines the number and must be recompiled if a value changes.
 */
public final class IdResIds {
    public static final int res_7f0b000d = 2131427341;
    public static final int res_7f0b0000 = 2131427328;
    public static final int res_7f0b0002 = 2131427330;
    public static final int res_7f0b0003 = 2131427331;
    public static final int res_7f0b0005 = 2131427333;
    public static final int res_7f0b0007 = 2131427335;
    public static final int res_7f0b0006 = 2131427334;
    public static final int res_7f0b000b = 2131427339;
    public static final int res_7f0b000c = 2131427340;
    public static final int res_7f0b000e = 2131427342;
    public static final int res_7f0b000f = 2131427343;
    public static final int res_7f0b0010 = 2131427344;
    public static final int res_7f0b0012 = 2131427346;
    public static final int res_7f0b0011 = 2131427345;
    public static final int res_7f0b0013 = 2131427347;
    public static final int res_7f0b0015 = 2131427349;
    public static final int res_7f0b0017 = 2131427351;
    public static final int res_7f0b0016 = 2131427350;
    public static final int res_7f0b0018 = 2131427352;
    public static final int res_7f0b001b = 2131427355;
    public static final int res_7f0b0019 = 2131427353;
    /**
     * Adding 0x56 (86) to 0x7F0B0000 (2131427328) gives 2131427414, the largest value here.
     */
    public static final int res_7f0b0056 = 2131427414;
}

/*
 * Holds int constants whose decimal values equal the hexadecimal numbers in their field names,
 * each beginning 0x7F08, so distinct names give distinct values.
 */
package app.resource.ids;

/**
 * These static final ints with literal values are compile-time constants, so code that reads them
 * has the number copied in when it is compiled and keeps the old number until it is recompiled.
 */
public final class StringResIds {
    /**
     * 2131230786 is 0x7F080000 (2131230720) plus 0x42 (66); the list is not sorted, so 0x30
     * through 0x32 come after it.
     */
    public static final int res_7f080042 = 2131230786;
    public static final int res_7f080030 = 2131230768;
    public static final int res_7f080031 = 2131230769;
    public static final int res_7f080032 = 2131230770;
    public static final int res_7f080035 = 2131230773;
    public static final int res_7f080039 = 2131230777;
    public static final int res_7f080036 = 2131230774;
    public static final int res_7f08003f = 2131230783;
    public static final int res_7f080041 = 2131230785;
    public static final int res_7f080047 = 2131230791;
    public static final int res_7f080051 = 2131230801;
    public static final int res_7f08007c = 2131230844;
    public static final int res_7f08009d = 2131230877;
    public static final int res_7f08009b = 2131230875;
    public static final int res_7f0800a4 = 2131230884;
    public static final int res_7f0800a5 = 2131230885;
    public static final int res_7f0800ae = 2131230894;
    public static final int res_7f0800ad = 2131230893;
    public static final int res_7f0800c6 = 2131230918;
    /**
     * 0x11D is 285, giving 2131231005; this is the first field listed whose low part does not fit
     * in one byte.
     */
    public static final int res_7f08011d = 2131231005;
    public static final int res_7f0800df = 2131230943;
    public static final int res_7f0800c9 = 2131230921;
    public static final int res_7f0800e7 = 2131230951;
    public static final int res_7f0800ef = 2131230959;
    public static final int res_7f080147 = 2131231047;
    public static final int res_7f080127 = 2131231015;
    public static final int res_7f080170 = 2131231088;
    public static final int res_7f080172 = 2131231090;
    public static final int res_7f080171 = 2131231089;
    public static final int res_7f080175 = 2131231093;
    public static final int res_7f080176 = 2131231094;
    public static final int res_7f0801a5 = 2131231141;
    public static final int res_7f08017a = 2131231098;
    public static final int res_7f080177 = 2131231095;
    public static final int res_7f080178 = 2131231096;
    public static final int res_7f080179 = 2131231097;
    public static final int res_7f08017b = 2131231099;
    public static final int res_7f08017c = 2131231100;
    public static final int res_7f080189 = 2131231113;
    public static final int res_7f080180 = 2131231104;
    public static final int res_7f08018d = 2131231117;
    public static final int res_7f0801a2 = 2131231138;
    public static final int res_7f0801c1 = 2131231169;
    public static final int res_7f0801b9 = 2131231161;
    public static final int res_7f0801b8 = 2131231160;
    public static final int res_7f0801c0 = 2131231168;
    public static final int res_7f0801c3 = 2131231171;
    /**
     * 0x1C9 is 457, so 2131230720 plus 457 gives 2131231177, the largest value in the class.
     */
    public static final int res_7f0801c9 = 2131231177;
}

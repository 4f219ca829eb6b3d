/*
 * Holds two separate ranges of int constants: bankId codes 0 to 15 and bankIndex codes 100 to 119,
 * each range starting with a default. The two ranges list the banks in a different order and do
 * not cover the same banks, so a code only has meaning within the range it came from.
 */
package bank;

/**
 * Bank codes handed out by BankAgreements: bankId codes by bank name, bankIndex codes by card number.
 */
public final class BankCodes {
    /**
     * 0 is the fallback bankId and differs from every named bank's code.
     */
    public static final int DEFAULT_CODE = 0;
    public static final int ABC_CODE = 1;
    public static final int BOC_CODE = 2;
    public static final int CBC_CODE = 3;
    public static final int ICBC_CODE = 4;
    public static final int COMM_CODE = 5;
    public static final int CITIC_CODE = 6;
    public static final int MINSHENG_CODE = 7;
    public static final int EVERBRIGHT_CODE = 8;
    public static final int HUAXIA_CODE = 9;
    public static final int GUANGFA_CODE = 10;
    public static final int POSTAL_CODE = 11;
    public static final int INDUSTRIAL_CODE = 12;
    public static final int PUDONG_CODE = 13;
    public static final int PINGAN_CODE = 14;
    public static final int BEIJING_CODE = 15;

    /**
     * Index codes start at 100, so they never overlap bankIds; for example, ICBC is 4 as a bankId
     * but 101 as an index code.
     */
    public static final int DEFAULT_INDEX_CODE = 100;
    public static final int ICBC_INDEX_CODE = 101;
    public static final int ABC_INDEX_CODE = 102;
    public static final int BOC_INDEX_CODE = 103;
    public static final int CBC_INDEX_CODE = 104;
    public static final int POSTAL_INDEX_CODE = 105;
    public static final int COMM_INDEX_CODE = 106;
    public static final int CITIC_INDEX_CODE = 107;
    public static final int MINSHENG_INDEX_CODE = 108;
    public static final int EVERBRIGHT_INDEX_CODE = 109;
    public static final int HUAXIA_INDEX_CODE = 110;
    public static final int GUANGFA_INDEX_CODE = 111;
    /**
     * CMB, Shanghai, Hengfeng and Bohai have index codes only; no bankId constant exists for them.
     */
    public static final int CMB_INDEX_CODE = 112;
    public static final int INDUSTRIAL_INDEX_CODE = 113;
    public static final int PUDONG_INDEX_CODE = 114;
    public static final int PINGAN_INDEX_CODE = 115;
    public static final int BEIJING_INDEX_CODE = 116;
    public static final int SHANGHAI_INDEX_CODE = 117;
    public static final int HENGFENG_INDEX_CODE = 118;
    public static final int BOHAI_INDEX_CODE = 119;
}

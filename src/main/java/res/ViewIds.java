/*
 * Aliases app.main.R view ids for the bank and rate rows. InstallAdaptersTest looks up row
 * children through these constants.
 */
package res;

import app.main.R;

/**
 * View ids of the instalment list rows.
 */
public final class ViewIds {
    public static final int bankLogo = R.id.pay_bank_logo;
    public static final int bankName = R.id.pay_bank_name;
    public static final int bankDesc = R.id.pay_bank_desc;
    public static final int amount = R.id.pay_amount;
    public static final int bankSelected = R.id.pay_bank_selected;
    /**
     * In a bank row, the test expects this grid visible only for the selected position, and its
     * adapter cleared when the row is rebound unselected.
     */
    public static final int rateGrid = R.id.pay_rate_grid;
    public static final int ratesLabel = R.id.pay_rates_label;
    public static final int rateContainer = R.id.pay_rate_container;
    public static final int rateSelected = R.id.pay_rate_selected;
    public static final int rateAmount = R.id.pay_rate_amount;
    public static final int rateFee = R.id.pay_rate_fee;
}

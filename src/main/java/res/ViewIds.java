package res;

import app.main.R;

/**
 * View ids of the instalment list rows.
 */
public final class ViewIds {
    public static final int bankLogo = R.id.pay_bank_logo;
    public static final int bankName = R.id.pay_bank_name;
    public static final int bankDesc = R.id.pay_bank_desc;
    public static final int amountId = R.id.pay_amount;
    public static final int selectedIconId = R.id.pay_bank_selected;
    public static final int rateGridId = R.id.pay_rate_grid;
    public static final int ratesLabelId = R.id.pay_rates_label;
    public static final int containerId = R.id.pay_rate_container;
    public static final int selectedIconRateId = R.id.pay_rate_selected;
    public static final int rateAmountId = R.id.pay_rate_amount;
    public static final int rateFeeId = R.id.pay_rate_fee;
}

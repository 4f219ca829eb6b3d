package res;

import app.main.R;

/**
 * Row layout ids of the instalment lists.
 */
public final class LayoutRes {
    public static final int bankItem = R.layout.pay_bank_item;
    public static final int rateItem = R.layout.pay_rate_item;
}

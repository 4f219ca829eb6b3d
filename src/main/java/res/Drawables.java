/*
 * Aliases four app.main.R drawable ids as two checked and unchecked pairs, one pair prefixed rate.
 */
package res;

import app.main.R;

/**
 * Check icons of the instalment list rows.
 */
public final class Drawables {
    public static final int checkedIcon = R.drawable.pay_checked;
    public static final int uncheckedIcon = R.drawable.pay_unchecked;
    public static final int rateChecked = R.drawable.pay_rate_checked;
    public static final int rateUnchecked = R.drawable.pay_rate_unchecked;
}

package res;

import app.main.R;

/**
 * String ids of the pay dialogs.
 */
public final class Strings {
    public static final int defaultConfirmText = R.string.pay_confirm;
    public static final int defaultTitle = R.string.pay_title;
}

/*
 * Aliases app.main.R view ids under shorter names. Each constant equals its R.id value, so it can
 * go straight to findViewById on an inflated dialog view.
 */
package res;

import app.main.R;

/**
 * View ids of the pay dialogs.
 */
public final class Ids {
    public static final int closeButton = R.id.pay_close;
    public static final int bankList = R.id.pay_bank_list;
    public static final int cancelLayout = R.id.pay_cancel_layout;
    public static final int messageView = R.id.pay_message;
    public static final int titleView = R.id.pay_title;
    public static final int cancelButton = R.id.pay_cancel;
    public static final int confirmButton = R.id.pay_confirm;
    public static final int divider = R.id.pay_divider;
}

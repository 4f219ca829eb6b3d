package res;

import app.main.R;

/**
 * Layout ids of the pay dialogs.
 */
public final class Layouts {
    public static final int bankSelectLayout = R.layout.pay_bank_select;
    public static final int confirmDialogLayout = R.layout.pay_confirm_dialog;
}

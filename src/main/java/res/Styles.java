package res;

import app.main.R;

/**
 * Style ids of the pay dialogs.
 */
public final class Styles {
    public static final int dialogTheme = R.style.PayDialog;
}

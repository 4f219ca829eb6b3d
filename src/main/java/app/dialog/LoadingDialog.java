/*
 * Modal spinner whose content is only a ProgressBar; neither back presses nor outside taps close
 * it, so callers must dismiss it.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * 请求进行中显示的加载框
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Activity activity) {
        super(activity);
        setContentView(new ProgressBar(activity));
        setCancelable(false);
    }
}

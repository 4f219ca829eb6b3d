/*
 * Shows a message with a title and up to two buttons, and reports the result through
 * ConfirmListener. The setters only store values; initViews reads them in onCreate, so they must
 * be called before the first show to take effect. A missing title or confirm text falls back to
 * string resources. With no cancel text, the cancel button and its divider are hidden.
 */
package app.pay.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import res.Ids;
import res.Layouts;
import res.Strings;
import res.Styles;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    private String message;
    protected String title;
    private Context context;
    private TextView messageView;
    private ImageView closeButton;
    private TextView titleView;
    private TextView cancelButton;
    private TextView confirmButton;
    private ConfirmListener listener;
    private int gravity = Gravity.CENTER;
    private String cancelText = "";
    private String confirmText = "";
    private View divider;

    public ConfirmDialog(Context context, String message) {
        super(context, Styles.dialogTheme);
        this.context = context;
        this.message = message;
    }

    protected void initViews() {
        messageView = findViewById(Ids.messageView);
        closeButton = findViewById(Ids.closeButton);
        titleView = findViewById(Ids.titleView);
        cancelButton = findViewById(Ids.cancelButton);
        cancelButton.setOnClickListener(this);
        confirmButton = findViewById(Ids.confirmButton);
        divider = findViewById(Ids.divider);
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        messageView.setText(message);
        messageView.setGravity(gravity);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        } else {
            cancelButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        } else {
            confirmButton.setText(context.getResources().getString(Strings.defaultConfirmText));
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setText(context.getResources().getString(Strings.defaultTitle));
        }
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * An empty string is ignored and the earlier value is kept. A null is stored, then treated as
     * empty by initViews, which shows the default confirm text.
     */
    public ConfirmDialog setConfirmText(String confirmText) {
        if (!"".equals(confirmText)) {
            this.confirmText = confirmText;
        }
        return this;
    }

    /**
     * Same rule as setConfirmText. While cancelText stays empty, the cancel button is hidden.
     */
    public ConfirmDialog setCancelText(String cancelText) {
        if (!"".equals(cancelText)) {
            this.cancelText = cancelText;
        }
        return this;
    }

    /**
     * Because it takes a String, it is chosen over Dialog.setTitle(CharSequence) for string
     * arguments. It only stores the title for initViews and does not set the window title.
     */
    public ConfirmDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Confirm reports cancel=false and close reports cancel=true, and both then dismiss the
     * dialog. The cancel button also reports cancel=true but leaves the dialog open, so the
     * listener must dismiss it through the dialog argument if needed.
     */
    public void onClick(View v) {
        if (v.getId() == Ids.confirmButton || v.getId() == Ids.closeButton) {
            if (listener != null) {
                listener.onResult(this, v.getId() == Ids.closeButton);
            }
            dismiss();
        } else if (v.getId() == Ids.cancelButton) {
            if (listener != null) {
                listener.onResult(this, true);
            }
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.confirmDialogLayout);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    public interface ConfirmListener {

        void onResult(Dialog dialog, boolean cancel);
    }

}

/*
 * Shows a list of bank models in a dialog and reports which one is picked. onCreate sets the
 * layout first; initViews then finds the views, fills a BankTypeAdapter and wires the clicks.
 * Picking a row calls onBankSelected and closes the dialog. The cancel area calls onCancel and
 * closes it. The close button only closes it, without notifying the listener.
 */
package app.pay.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fuiou.pay.lib.bank.activity.ListViewForScrollView;
import com.fuiou.pay.lib.bank.adapter.BankModel;
import com.fuiou.pay.lib.bank.adapter.BankTypeAdapter;

import java.util.List;

import res.Ids;
import res.Layouts;
import res.Styles;

public class BankSelectDialog extends Dialog {
    private BankSelectListener listener;
    private ListViewForScrollView bankList;
    private RelativeLayout cancelLayout;
    private List<BankModel> bankModels;
    private Context context;
    private ImageView closeButton;

    public BankSelectDialog(Context context, List<BankModel> bankModels, BankSelectListener listener) {
        super(context, Styles.dialogTheme);
        this.context = context;
        this.bankModels = bankModels;
        this.listener = listener;
    }

    protected void initViews() {
        closeButton = findViewById(Ids.closeButton);
        bankList = findViewById(Ids.bankList);
        cancelLayout = findViewById(Ids.cancelLayout);
        final BankTypeAdapter adapter = new BankTypeAdapter(context);
        bankList.setAdapter(adapter);
        adapter.addModels(bankModels);
        bankList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is marked in the adapter first. position indexes bankModels directly, so
                // the list shown must keep the same order as bankModels. When the list is null,
                // nothing is reported and the dialog stays open.
                adapter.setCheck(position);
                BankModel model = null;
                if (null != bankModels) {
                    model = bankModels.get(position);
                    if (listener != null) {
                        listener.onBankSelected(model);
                    }
                    dismiss();
                }
            }
        });
        // Unlike the cancel area, this button dismisses the dialog without calling the listener.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });

    }

    /**
     * Views exist only after setContentView, so initViews must run after it. Touches outside the
     * dialog do not dismiss it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.bankSelectLayout);
        setCanceledOnTouchOutside(false);
        initViews();


    }

    /**
     * Exceptions from super.show are printed and swallowed. The layout params are applied after
     * show, because show runs onCreate. They make the window full width, with a height that fits
     * its content.
     */
    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    /**
     * Receives the chosen bank model, or a notice that the user cancelled through the cancel area.
     */
    public interface BankSelectListener {
        void onBankSelected(BankModel model);

        void onCancel();
    }
}

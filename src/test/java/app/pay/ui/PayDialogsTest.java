package app.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.fuiou.pay.lib.bank.adapter.BankModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import res.Ids;

@RunWith(RobolectricTestRunner.class)
public class PayDialogsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Object> events = new ArrayList<>();

    private BankSelectDialog showBanks() {
        BankModel abc = new BankModel("ABC", "ABC");
        BankModel boc = new BankModel("BOC", "BOC");
        BankSelectDialog dialog = new BankSelectDialog(activity, Arrays.asList(abc, boc), new BankSelectDialog.BankSelectListener() {
            @Override
            public void onBankSelected(BankModel model) {
                events.add(model);
            }

            @Override
            public void onCancel() {
                events.add("cancel");
            }
        });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void bankSelectReportsPickOrCancelAndCloses() {
        BankSelectDialog dialog = showBanks();
        ListView list = dialog.findViewById(Ids.bankList);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("BOC", ((BankModel) events.get(0)).code);
        assertFalse(dialog.isShowing());

        dialog = showBanks();
        dialog.findViewById(Ids.cancelLayout).performClick();
        assertEquals("cancel", events.get(1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void confirmDialogShowsTextsAndReportsAsCoded() {
        ConfirmDialog dialog = new ConfirmDialog(activity, "Pay now?").setTitle("Order").setCancelText("No");
        dialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onResult(Dialog d, boolean cancel) {
                events.add(cancel);
            }
        });
        dialog.show();
        assertEquals("Order", ((TextView) dialog.findViewById(Ids.titleView)).getText().toString());
        assertEquals("Pay now?", ((TextView) dialog.findViewById(Ids.messageView)).getText().toString());
        assertEquals("确定", ((TextView) dialog.findViewById(Ids.confirmButton)).getText().toString());
        dialog.findViewById(Ids.cancelButton).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(Ids.confirmButton).performClick();
        assertEquals(Arrays.<Object>asList(true, false), events);
        assertFalse(dialog.isShowing());
    }
}

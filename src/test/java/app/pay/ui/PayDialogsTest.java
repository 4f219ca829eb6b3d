/*
 * Checks a confirm dialog on a Robolectric activity. The title and message set through its chained
 * setters appear in their views, and the confirm button keeps its default text. Each button tells
 * the listener whether it means cancel.
 */
package app.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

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

    @Test
    public void confirmDialogShowsTextsAndReportsTheButtonPressed() {
        ConfirmDialog dialog = new ConfirmDialog(activity, "Pay now?").setTitle("Order").setCancelText("No");
        dialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onResult(Dialog d, boolean cancel) {
                // cancel is true for the cancel and close buttons and false for confirm.
                events.add(cancel);
            }
        });
        dialog.show();
        assertEquals("Order", ((TextView) dialog.findViewById(Ids.titleView)).getText().toString());
        assertEquals("Pay now?", ((TextView) dialog.findViewById(Ids.messageView)).getText().toString());
        assertEquals("确定", ((TextView) dialog.findViewById(Ids.confirmButton)).getText().toString());
        // Cancel reports true but leaves the dialog showing; confirm reports false and dismisses
        // it.
        dialog.findViewById(Ids.cancelButton).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(Ids.confirmButton).performClick();
        assertEquals(Arrays.<Object>asList(true, false), events);
        assertFalse(dialog.isShowing());
        dialog.show();
        // After the dialog is shown again, the close button reports cancel the same way the cancel
        // button does, and it also dismisses the dialog.
        dialog.findViewById(Ids.closeButton).performClick();
        assertEquals(Arrays.<Object>asList(true, false, true), events);
        assertFalse(dialog.isShowing());
    }
}

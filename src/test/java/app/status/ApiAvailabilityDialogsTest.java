/*
 * Checks the error dialogs and the notification that the availability helper shows for status
 * codes. For codes 1 and 2 it expects an AlertDialog on a plain activity, and a support dialog
 * fragment on a FragmentActivity. Each dialog has a fixed title, text and button, and the button
 * starts that code's resolution intent for a result with the given request code. Code 0 shows no
 * dialog and posts no notification, while code 2 posts a notification with the same title and text
 * as its dialog.
 */
package app.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ApiAvailabilityDialogsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ApiAvailability availability = ApiAvailability.getInstance();

    @Test
    public void errorDialogsStartTheStoreAndNotificationIsPosted() {
        // Row i holds the title, message and button text for code i+1, which is why the loop reads
        // expected[code - 1].
        String[][] expected = {{"Get Play services", "App needs Play services, which this device lacks.", "Install"},
                {"Update Play services", "App needs a newer version of Play services.", "Update"}};
        for (int code = 1; code <= 2; code++) {
            // Request code 9 is passed in and later matched against the activity started from the
            // dialog's button.
            assertTrue(availability.showErrorDialog(activity, code, 9, null));
            shadowOf(Looper.getMainLooper()).idle();
            assertDialogStartsTheStore(activity, (AlertDialog) ShadowDialog.getLatestDialog(), code, expected[code - 1]);
        }

        FragmentActivity fragmentActivity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertTrue(availability.showErrorDialog(fragmentActivity, 2, 9, null));
        shadowOf(Looper.getMainLooper()).idle();
        // On a FragmentActivity the dialog lives in a fragment, found through the fragment manager
        // under this tag.
        SupportErrorDialogFragment fragment = (SupportErrorDialogFragment) fragmentActivity.getSupportFragmentManager().findFragmentByTag("GooglePlayServicesErrorDialog");
        assertDialogStartsTheStore(fragmentActivity, (AlertDialog) fragment.getDialog(), 2, expected[1]);

        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        availability.showErrorNotification(activity, 0);
        // Code 0 shows no dialog, and the notification call for code 0 just before it posted
        // nothing.
        assertFalse(availability.showErrorDialog(activity, 0, 9, null));
        assertEquals(0, shadowOf(manager).size());
        availability.showErrorNotification(activity, 2);
        // The code-2 notification is fetched by the fixed id it is posted under.
        Notification notification = shadowOf(manager).getNotification(10436);
        assertEquals("Update Play services", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("App needs a newer version of Play services.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /** The error dialog shows its title, text and button, and the button starts the store's intent for request 9. */
    private void assertDialogStartsTheStore(Activity host, AlertDialog dialog, int code, String[] texts) {
        assertTrue(dialog.isShowing());
        assertEquals(texts[0], shadowOf(dialog).getTitle().toString());
        assertEquals(texts[1], ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(texts[2], dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(9, started.requestCode);
        // Compares only the data URI with a freshly built resolution intent for the same code;
        // that URI must also mention the gms package.
        assertEquals(availability.getErrorResolutionIntent(host, code, "d").getData(), started.intent.getData());
        assertTrue(started.intent.getDataString().contains("com.google.android.gms"));
        // Pressing the button also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }
}

/*
 * Dialog button listener that starts a resolution intent. The two factories pick an activity or a
 * lifecycle fragment as the starting host, and onClick runs start(), logs a missing target
 * activity, and always dismisses the dialog.
 */
package app.common.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import app.api.internal.LifecycleFragment;

/**
 * Click listener of an error dialog's button: starts the resolution intent, then dismisses the
 * dialog.
 */
public abstract class StartRequest implements DialogInterface.OnClickListener {

    public static StartRequest createForActivity(Activity activity, Intent intent, int requestCode) {
        return new ActivityStartRequest(intent, activity, requestCode);
    }

    public static StartRequest createForFragment(LifecycleFragment fragment, Intent intent, int requestCode) {
        return new FragmentStartRequest(intent, fragment, requestCode);
    }

    public abstract void start();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The finally dismisses the dialog whether start succeeds, fails with
        // ActivityNotFoundException, or throws anything else.
        try {
            start();
        } catch (ActivityNotFoundException e) {
            Log.e("StartRequest", "No activity for the resolution intent.", e);
        } finally {
            dialog.dismiss();
        }
    }
}

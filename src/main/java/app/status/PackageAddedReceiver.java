/*
 * Listens for package broadcasts. When the broadcast names the Play services package, it calls the
 * callback's cancel and then unregisters itself. setContext must first be given the context that
 * registered the receiver; otherwise unregister has nothing to unregister from.
 */
package app.status;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.api.internal.CleanupCallback;

/**
 * Waits for the Play services package to be added, then runs the callback once and unregisters.
 */
public final class PackageAddedReceiver extends BroadcastReceiver {
    private final CleanupCallback callback;
    private Context context;

    PackageAddedReceiver(CleanupCallback callback) {
        this.callback = callback;
    }

    final void setContext(Context context) {
        this.context = context;
    }

    /**
     * This is synchronized and nulls the context afterwards, so a second call skips
     * unregisterReceiver.
     */
    public final synchronized void unregister() {
        if (context != null) {
            context.unregisterReceiver(this);
        }
        context = null;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if (data != null && "com.google.android.gms".equals(data.getSchemeSpecificPart())) {
            callback.cancel();
            unregister();
        }
    }
}

/*
 * Unregister step paired with a location-update registration in LocationClient. When enabled, it
 * asks the client implementation to remove updates for the holder's listener key and reports the
 * result through a BooleanStatusCallback to the task source.
 */
package location;

import app.location.internal.LocationClientImpl;
import app.tasks.TaskCompletionSource;

final class UnregisterUpdatesCall extends DisableableCall {

    final LocationClient client;
    final com.google.android.gms.common.api.internal.ListenerHolder listenerHolder;

    UnregisterUpdatesCall(LocationClient client, com.google.android.gms.common.api.internal.ListenerHolder listenerHolder) {
        super();
        this.client = client;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void accept(LocationClientImpl clientImpl, TaskCompletionSource<Boolean> taskCompletionSource) {
        // When disabled it does nothing, and the task source is left unset here.
        if (isEnabled()) {
            BooleanStatusCallback listener = new BooleanStatusCallback(client, taskCompletionSource);
            try {
                com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey holderKey = this.listenerHolder.getListenerKey();
                // If the holder has no key, the removal is skipped and the task source is not
                // completed here.
                if (holderKey != null) {
                    clientImpl.removeLocationUpdates(holderKey, listener);
                }
            } catch (RuntimeException e) {
                // A runtime failure during removal fails the task instead of reaching the caller.
                taskCompletionSource.trySetException(e);
            }
        }
    }
}

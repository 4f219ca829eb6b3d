package location;

import app.location.internal.LocationClientImpl;
import app.tasks.TaskCompletionSource;

final class RegisterUpdatesCall extends ToggleableListener {

    final LocationClient client;
    final com.google.android.gms.common.api.internal.OooO0OO_2 listenerHolder;

    RegisterUpdatesCall(LocationClient client, com.google.android.gms.common.api.internal.OooO0OO_2 listenerHolder) {
        super();
        this.client = client;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void accept(Object o, Object o2) {
        LocationClientImpl clientImpl = (LocationClientImpl) o;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) o2;
        // Nothing happens while this call is disabled, and the task is left untouched.
        if (isEnabled()) {
            BooleanStatusCallback listener = new BooleanStatusCallback(client, taskCompletionSource);
            try {
                com.google.android.gms.common.api.internal.OooO0OO_2.OooO00o_2 holderKey = this.listenerHolder.OooO0O0();
                // A null key means the listener is already cleared. No removal is sent, and the
                // task is not completed here.
                if (holderKey != null) {
                    clientImpl.removeLocationUpdates(holderKey, listener);
                }
            } catch (RuntimeException e) {
                // Runtime failures fail the task instead of propagating. trySetException does
                // nothing if the task is already complete.
                taskCompletionSource.trySetException(e);
            }
        }
    }
}

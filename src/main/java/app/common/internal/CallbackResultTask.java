/*
 * Turns a broker callback's status code and extras into a ConnectionResult when the pending task
 * delivers its result, while subclasses decide how to handle success and how to report the
 * outcome. The constructor gives the parent task Boolean.TRUE and keeps the client, status and
 * extras for later. onResult either stops after a success that was handled or sets the client to
 * state 1 and passes a result to onComplete.
 */
package app.common.internal;

import android.app.PendingIntent;
import android.os.Bundle;

import app.status.ConnectionResult;

abstract class CallbackResultTask extends PendingTask {
    final ServiceConnectionBase client;
    public final Bundle extras;
    public final int statusCode;

    protected CallbackResultTask(ServiceConnectionBase client, int statusCode, Bundle extras) {
        super(client, Boolean.TRUE);
        this.client = client;
        this.statusCode = statusCode;
        this.extras = extras;
    }

    protected abstract void onComplete(ConnectionResult result);

    protected abstract boolean handleSuccess();

    @Override
    protected final void onResult(Object result) {
        ConnectionResult connectionResult;
        // On status 0, a true handleSuccess ends the task with nothing further. Otherwise the
        // client state is set to 1 and a result with code 8 is reported.
        if (statusCode == 0) {
            if (handleSuccess()) {
                return;
            }
            ServiceConnectionBase.setStateFromBroker(client, 1, null);
            connectionResult = new ConnectionResult(8, null);
        } else {
            ServiceConnectionBase.setStateFromBroker(client, 1, null);
            Bundle bundle = extras;
            // On a nonzero status, the PendingIntent stored under the "pendingIntent" extra
            // becomes the result's resolution. With null extras the result has none, so status 4
            // without extras gives ConnectionResult(4, null).
            connectionResult = new ConnectionResult(statusCode, bundle != null ? (PendingIntent) bundle.getParcelable("pendingIntent") : null);
        }
        onComplete(connectionResult);
    }

    @Override
    protected final void onCleanup() {
    }
}

/*
 * Callback task that finishes an account-resolution step for a ServiceConnectionBase client. On
 * success it reports RESULT_SUCCESS to the progress callback. On completion with a result, that
 * result either goes to the client or is replaced by a status message.
 */
package app.common.internal;

import android.os.Bundle;

import app.status.ConnectionResult;

public final class ResolveAccountHandler extends CallbackResultTask {

    public ResolveAccountHandler(ServiceConnectionBase client, int statusCode, Bundle extras) {
        super(client, statusCode, null);
    }

    @Override
    protected final void onComplete(ConnectionResult result) {
        // If the client is already connected and canUseService holds, the result is not delivered
        // and status message 16 is sent instead.
        if (this.client.isConnected() && ServiceConnectionBase.canUseService(this.client)) {
            ServiceConnectionBase.sendStatusMessage(this.client, 16);
            return;
        }
        // Otherwise the progress callback sees the result before the client's onConnectionResolved
        // is called with it.
        this.client.progressCallback.onProgress(result);
        this.client.onConnectionResolved(result);
    }

    @Override
    protected final boolean handleSuccess() {
        // Reports success to the progress callback; nothing further is done with the task.
        this.client.progressCallback.onProgress(ConnectionResult.RESULT_SUCCESS);
        return true;
    }
}

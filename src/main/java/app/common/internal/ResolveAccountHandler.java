package app.common.internal;

import android.os.Bundle;

import app.status.ConnectionResult;

public final class ResolveAccountHandler extends CallbackResultTask {
    final ServiceConnectionBase client2;

    public ResolveAccountHandler(ServiceConnectionBase client, int statusCode, Bundle extras) {
        super(client, statusCode, null);
        this.client2 = client;
    }

    @Override
    protected final void onComplete(ConnectionResult result) {
        // When already connected and the service is usable, status message 16 is sent and the
        // result is not reported.
        if (this.client2.isConnected() && ServiceConnectionBase.canUseService(this.client2)) {
            ServiceConnectionBase.sendStatusMessage(this.client2, 16);
            return;
        }
        this.client2.progressCallback.onProgress(result);
        this.client2.onConnectionResolved(result);
    }

    @Override
    protected final boolean handleSuccess() {
        // Reports success to the progress callback; nothing further is done with the task.
        this.client2.progressCallback.onProgress(ConnectionResult.RESULT_SUCCESS);
        return true;
    }
}

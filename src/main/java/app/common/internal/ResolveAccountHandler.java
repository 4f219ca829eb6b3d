package app.common.internal;

import android.os.Bundle;

import app.status.ConnectionResult;

public final class ResolveAccountHandler extends CallbackResultTask {
    final ServiceConnectionBase client2;

    public ResolveAccountHandler(ServiceConnectionBase strongServiceConnection, int i, Bundle bundle) {
        super(strongServiceConnection, i, null);
        this.client2 = strongServiceConnection;
    }

    @Override
    protected final void onComplete(ConnectionResult ConnectionResult) {
        // When already connected and the service is usable, status message 16 is sent and the
        // result is not reported.
        if (this.client2.isConnected() && ServiceConnectionBase.canUseService(this.client2)) {
            ServiceConnectionBase.sendStatusMessage(this.client2, 16);
            return;
        }
        this.client2.progressCallback.onProgress(ConnectionResult);
        this.client2.onConnectionResolved(ConnectionResult);
    }

    @Override
    protected final boolean shouldCancel() {
        // Cancelling still reports success to the progress callback before the task is dropped.
        this.client2.progressCallback.onProgress(ConnectionResult.RESULT_SUCCESS);
        return true;
    }
}

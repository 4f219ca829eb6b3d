package app.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

/**
 * Binder callbacks for one getRemoteService call. Each instance delivers its result to the client
 * at most once.
 */
public final class PostInitCallbacks extends GmsCallbacksStub {
    private ServiceConnectionBase client;
    private final int clientSessionId;

    public PostInitCallbacks(ServiceConnectionBase client, int clientSessionId) {
        this.client = client;
        this.clientSessionId = clientSessionId;
    }

    @Override
    public final void onPostInitHandler(int i, IBinder iBinder, ServiceRequest ServiceRequest) {
        // Kept in a local because the delegated onServiceConnected call clears the field.
        ServiceConnectionBase ServiceConnectionBase = this.client;
        // Fails once a result has been delivered, since delivery nulls the client.
        Preconditions.checkNotNull(ServiceConnectionBase, "onPostInitCompleteWithConnectionInfo can be called only once per call togetRemoteService");
        Preconditions.checkNotNull(ServiceRequest);
        ServiceConnectionBase.setConnectionInfo(ServiceConnectionBase, ServiceRequest);
        onServiceConnected(i, iBinder, ServiceRequest.extras);
    }

    @Override
    public final void onPostInitComplete(int i, Bundle bundle) {
        // Only logged. The client stays attached, so a later connection callback can still
        // deliver.
        Log.wtf("GmsClient", "received deprecated onAccountValidationComplete callback, ignoring", new Exception());
    }

    @Override
    public final void onServiceConnected(int i, IBinder iBinder, Bundle bundle) {
        Preconditions.checkNotNull(this.client, "onPostInitComplete can be called only once per call to getRemoteService");
        this.client.sendConnectionResult(i, iBinder, bundle, this.clientSessionId);
        // The callback is single-use; drop the client reference once delivered
        this.client = null;
    }
}

/*
 * Single-use binder callback given out for one getRemoteService call. It forwards the post-init
 * result to the client, tagged with clientSessionId, and then drops its client reference so that
 * any second call fails the null check. The connection-info variant first stores the
 * ServiceRequest on the client and then delegates, passing that request's extras.
 */
package app.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

public final class PostInitCallbacks extends GmsCallbacksStub {
    private ServiceConnectionBase client;
    private final int clientSessionId;

    public PostInitCallbacks(ServiceConnectionBase client, int clientSessionId) {
        this.client = client;
        this.clientSessionId = clientSessionId;
    }

    @Override
    public final void onPostInitCompleteWithConnectionInfo(int statusCode, IBinder binder, ServiceRequest connectionInfo) {
        // Kept in a local because the delegated onPostInitComplete call clears the field.
        ServiceConnectionBase client = this.client;
        // Throws if an earlier callback already cleared the client.
        Preconditions.checkNotNull(client, "onPostInitCompleteWithConnectionInfo can be called only once per call togetRemoteService");
        Preconditions.checkNotNull(connectionInfo);
        // Stored before delegating, so the client already holds the connection info when the
        // result reaches it.
        ServiceConnectionBase.setConnectionInfo(client, connectionInfo);
        onPostInitComplete(statusCode, binder, connectionInfo.extras);
    }

    @Override
    public final void onAccountValidationComplete(int statusCode, Bundle extras) {
        // The deprecated callback is logged with a stack trace through Log.wtf and otherwise
        // ignored. The client reference is left in place, so a later post-init callback still
        // works.
        Log.wtf("GmsClient", "received deprecated onAccountValidationComplete callback, ignoring", new Exception());
    }

    @Override
    public final void onPostInitComplete(int statusCode, IBinder binder, Bundle extras) {
        // Fails when the client is already null, which enforces one delivery per instance.
        Preconditions.checkNotNull(this.client, "onPostInitComplete can be called only once per call to getRemoteService");
        this.client.sendConnectionResult(statusCode, binder, extras, this.clientSessionId);
        // The callback is single-use; drop the client reference once delivered
        this.client = null;
    }
}

/*
 * Adapts a ConnectionResultCallback to the ServiceConnectionBase.ResultListener interface, passing
 * each resolved ConnectionResult unchanged to the wrapped callback's onResult.
 */
package app.common.internal;

import app.api.internal.ConnectionResultCallback;

import app.status.ConnectionResult;

final class CallbackDelegate implements ServiceConnectionBase.ResultListener {
    final ConnectionResultCallback delegate;

    CallbackDelegate(ConnectionResultCallback connectionResultCallback) {
        this.delegate = connectionResultCallback;
    }

    @Override
    public final void onResolved(ConnectionResult result) {
        this.delegate.onResult(result);
    }
}

/*
 * Binds to an Android service through Context.bindService. The target is an explicit component
 * when one is given, and otherwise a package plus intent action. The object is its own
 * ServiceConnection: binder callbacks are reposted onto a handler built from the constructor's
 * looper. There they update the binder and connecting state and notify the ConnectionCallbacks.
 * connect, disconnect, disconnectWithTag, isConnecting and isConnected must run on that looper's
 * thread, and checkHandlerThread enforces this. A refused bind is reported to the failure callback
 * rather than thrown.
 */
package app.api.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import common.api.Api;

import app.common.internal.AccountAccessor;
import app.common.internal.ConnectionManager;
import app.common.internal.Preconditions;
import app.common.internal.ServiceConnectionBase;
import app.status.ConnectionResult;
import app.status.NameVersion;

/**
 * A Client which binds to a service either by component name or by package and action.
 */
public final class NonGmsServiceBrokerClient implements Api.Client, ServiceConnection {

    /**
     * The bind target is held in one of two forms: componentName alone, or packageName with
     * action. Each public constructor fills only one form.
     */
    private String action;
    private String packageName;
    private ComponentName componentName;
    /**
     * Its looper's thread is the only thread checkHandlerThread accepts, and every posted
     * connection callback runs there.
     */
    private Handler handler;
    private Context context;
    private ConnectionCallbacks clientCallbacks;
    private ConnectionResultCallback failureCallback;
    /**
     * Set only by the task posted from onServiceConnected; cleared by disconnect, by a failed or
     * refused bind, and on service loss.
     */
    private IBinder binder;
    /**
     * True from a bindService call that returns true until the service connects, the service
     * disconnects, or disconnect() runs.
     */
    private boolean connecting;
    private String clientName;
    /**
     * Last reason given to disconnectWithTag, returned by getTag; null until that method is first
     * called.
     */
    private String disconnectReason;

    public NonGmsServiceBrokerClient(Context context, Looper looper, ComponentName componentName, ConnectionCallbacks clientCallbacks, ConnectionResultCallback failureCallback) {
        this(context, looper, null, null, componentName, clientCallbacks, failureCallback);
    }

    public NonGmsServiceBrokerClient(Context context, Looper looper, String packageName, String action, ConnectionCallbacks clientCallbacks, ConnectionResultCallback failureCallback) {
        // The private constructor takes action before packageName, so the arguments are swapped
        // here to land in the right fields.
        this(context, looper, action, packageName, null, clientCallbacks, failureCallback);
    }

    private NonGmsServiceBrokerClient(Context context, Looper looper, String action, String packageName, ComponentName componentName, ConnectionCallbacks clientCallbacks, ConnectionResultCallback failureCallback) {
        this.context = context;
        this.handler = new Handler(looper);
        this.action = action;
        this.packageName = packageName;
        this.componentName = componentName;
        this.clientCallbacks = clientCallbacks;
        this.failureCallback = failureCallback;
    }

    private void checkHandlerThread() {
        // Compares with the looper's thread, so a call from any other thread fails at once with
        // IllegalStateException.
        if (Thread.currentThread() != this.handler.getLooper().getThread()) {
            throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
    }

    @Override
    public void runAction(ServiceConnectionBase.ActionCallback callback) {
    }

    @Override
    public void disconnect() {
        this.checkHandlerThread();
        var value = this.binder;
        String.valueOf(value);

        try {
            // unbindService throws IllegalArgumentException when this connection is not bound, for
            // example after a refused bind, so repeated disconnects are tolerated.
            this.context.unbindService(this);
        } catch (IllegalArgumentException e) {
            // Already disconnected.
        }

        // State is cleared whether or not the unbind call succeeded.
        this.connecting = false;
        this.binder = null;
    }

    @Override
    public Set<Scope> getScopes() {
        return Collections.<Scope>emptySet();
    }

    @Override
    public void disconnectWithTag(String reason) {
        this.checkHandlerThread();
        // The reason is recorded before disconnecting so getTag reports why the latest tagged
        // disconnect happened.
        this.disconnectReason = reason;
        this.disconnect();
    }

    @Override
    public boolean isConnecting() {
        this.checkHandlerThread();
        return this.connecting;
    }

    @Override
    public void getRemoteService(AccountAccessor account,
                                         Set<Scope> scopes) {
    }

    @Override
    public String getConnectedPackage() {
        // Package-and-action form returns the configured package; the component form requires
        // componentName and returns its package.
        if (this.packageName != null) {
            return this.packageName;
        }

        Preconditions.checkNotNull(this.componentName);
        return this.componentName.getPackageName();
    }

    @Override
    public void connect(ServiceConnectionBase.ProgressCallback failureCb) {
        this.checkHandlerThread();
        var obj = this.binder;
        String.valueOf(obj);

        // An existing binding is dropped first so the new bind does not run alongside it. Any
        // exception from that disconnect is swallowed so the bind still proceeds.
        if (this.isConnected()) {
            try {
                this.disconnectWithTag("connect() called when already connected");
            } catch (Exception e) {
            }
        }

        boolean connectResult;
        try {
            Intent intent = new Intent();
            var component = this.componentName;
            // An explicit component takes precedence; otherwise the intent is resolved by package
            // and action.
            if (component != null) {
                intent.setComponent(this.componentName);
            } else {
                intent.setPackage(this.packageName).setAction(this.action);
            }

            // bindService only reports whether binding started. The binder arrives later through
            // onServiceConnected, so connecting stays true until then.
            connectResult = this.context.bindService(intent, this, ConnectionManager.getDefaultBindFlags());
            this.connecting = connectResult;
        } catch (SecurityException e3) {
            // On SecurityException the state is reset to disconnected before the exception is
            // rethrown to the caller.
            this.connecting = false;
            this.binder = null;
            throw e3;
        }

        if (!connectResult) {
            this.binder = null;

            // A refused bind is reported with ConnectionResult code 16; connecting is already
            // false from the assignment above.
            this.failureCallback.onResult(new ConnectionResult(16));
        }

        var value = this.binder;
        String.valueOf(value);
    }

    @Override
    public boolean isConnected() {
        this.checkHandlerThread();
        return binder != null;
    }

    @Override
    public boolean supportsDynamicLookup() {
        return false;
    }

    /**
     * Fixed answers for capability queries: no dynamic lookup, no minimum APK version, no remote
     * features and no account.
     */
    @Override
    public int getMinApkVersion() {
        return 0;
    }

    @Override
    public String getTag() {
        return this.disconnectReason;
    }

    @Override
    public NameVersion[] getRemoteFeatures() {
        return new NameVersion[0];
    }

    @Override
    public boolean requiresAccount() {
        return false;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    @Override
    public void onServiceConnected(ComponentName componentName,
                                                  IBinder binder) {
        // ServiceConnection callbacks arrive on the main thread. Posting moves the state change
        // and onConnected onto the handler thread, the same thread the checked methods use.
        // onConnected always receives an empty Bundle.
        this.handler.post(() -> {
            NonGmsServiceBrokerClient.this.connecting = false;
            NonGmsServiceBrokerClient.this.binder = binder;

            String.valueOf(NonGmsServiceBrokerClient.this.binder);

            NonGmsServiceBrokerClient.this
                    .clientCallbacks
                    .onConnected(new Bundle());
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        // Loss of the service clears the binder on the handler thread and reports suspension with
        // cause 1. Android may later deliver onServiceConnected again for the same binding.
        this.handler.post(() -> {
            NonGmsServiceBrokerClient.this.connecting = false;
            NonGmsServiceBrokerClient.this.binder = null;

            NonGmsServiceBrokerClient.this
                    .clientCallbacks
                    .onConnectionSuspended(1);
        });
    }
}

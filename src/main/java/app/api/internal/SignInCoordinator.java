/*
 * Runs a sign-in client connection and reports the outcome to a SignInCallbacks. connect builds a
 * new client on the handler's looper, with this object as its connection listeners. It then either
 * connects the client or, when there are no required scopes, posts a failure. Once connected, it
 * asks the client to resolve the account. The response is posted to the handler and handled there:
 * success or failure is reported and the client is disconnected. The client and callbacks fields
 * are shared state replaced on each connect.
 */
package app.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Set;

import common.api.Api;
import common.api.ApiClientRegistry;

import app.common.internal.ClientSettings;
import app.common.internal.Preconditions;
import app.common.internal.ValidateAccountRequest;

import app.signin.SignIn;
import app.signin.SignInServiceClient;

import app.status.ConnectionResult;

import auth.signin.internal.DefaultSignInCallbacks;
import auth.signin.internal.ResolveAccountResponse;

public final class SignInCoordinator extends DefaultSignInCallbacks implements ApiClientRegistry.ClientCallbacks, ApiClientRegistry.ClientConnectionCallbacks {
    private static final Api.ClientBuilder defaultClientFactory = SignIn.CLIENT_BUILDER;
    private final Context context;
    private final Handler handler;
    private final Api.ClientBuilder clientFactory;
    private final ClientSettings settings;
    private SignInServiceClient client;
    private SignInCallbacks callbacks;
    private final Set scopes;

    public SignInCoordinator(Context context, Handler handler, ClientSettings settings) {
        Api.ClientBuilder builder = defaultClientFactory;
        this.context = context;
        this.handler = handler;
        this.settings = Preconditions.checkNotNull(settings, "ClientSettings must not be null");
        this.scopes = settings.getRequiredScopes();
        this.clientFactory = builder;
    }

    /**
     * Package-level access for StatusNotifyTask, which reads the callbacks set by the latest
     * connect.
     */
    static SignInCallbacks getCallbacks(SignInCoordinator coordinator) {
        return coordinator.callbacks;
    }

    /**
     * Runs on the handler thread through SignInResultTask. Success needs both the outer result and
     * the account data's own result to succeed.
     */
    static void handleResolveAccountResponse(SignInCoordinator coordinator, ResolveAccountResponse response) {
        ConnectionResult connectionResult = response.getConnectionResult();
        if (connectionResult.isSuccess()) {
            ValidateAccountRequest data = Preconditions.checkNotNull(response.getAccountData());
            connectionResult = data.getConnectionResult();
            if (connectionResult.isSuccess()) {
                coordinator.callbacks.onSignInSuccess(data.getAccountAccessor(), coordinator.scopes);
            } else {
                String resultText = String.valueOf(connectionResult);
                String message = "Sign-in succeeded with resolve account failure: ".concat(resultText);
                // The new Exception is never thrown; it only gives the log entry a stack trace of
                // this point.
                Exception trace = new Exception();
                Log.wtf("SignInCoordinator", message, trace);
                coordinator.callbacks.onSignInFailure(connectionResult);
            }
        } else {
            coordinator.callbacks.onSignInFailure(connectionResult);
        }

        // Every outcome ends the client session, so a later sign-in needs another connect.
        coordinator.client.disconnect();
    }

    @Override
    public final void onResult(ConnectionResult connectionResult) {
        this.callbacks.onSignInFailure(connectionResult);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.client.disconnect();
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // The client answers account resolution through onResolveAccount, which this object
        // implements.
        this.client.resolveAccount(this);
    }

    public final void connect(SignInCallbacks callbacks) {
        // Any client from an earlier connect is disconnected before it is replaced.
        Api.Client current = this.client;
        if (current != null) {
            current.disconnect();
        }

        // The session id comes from this coordinator's identity hash, so repeated connects on the
        // same object reuse one id.
        this.settings.setSessionId(System.identityHashCode(this));
        Api.ClientBuilder builder = this.clientFactory;
        Context context = this.context;
        Looper looper = this.handler.getLooper();
        ClientSettings clientSettings = this.settings;
        current = builder.buildClientLegacy(context, looper, clientSettings, clientSettings.getSignInOptions(), this, this);
        this.client = (SignInServiceClient) current;
        // Callbacks are set before connecting or posting, so the asynchronous paths that read them
        // see the new value.
        this.callbacks = callbacks;
        Set requiredScopes = this.scopes;
        // A null or empty scope set skips the connection; failure is then reported later through
        // the handler rather than synchronously.
        if (requiredScopes != null) {
            if (!requiredScopes.isEmpty()) {
                this.client.connect();
                return;
            }
        }

        this.handler.post(new StatusNotifyTask(this));
    }

    public final void disconnect() {
        Api.Client current = this.client;
        if (current != null) {
            current.disconnect();
        }
    }

    @Override
    public final void onResolveAccount(ResolveAccountResponse response) {
        // Posting moves result handling onto the handler's thread rather than the thread that
        // delivers the response.
        this.handler.post(new SignInResultTask(this, response));
    }
}

package auth.signin.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import app.common.internal.AccountScopedClient;
import app.common.internal.ClientSettings;
import app.common.internal.ResolveAccountRequest;
import app.signin.SignInServiceClient;
import app.status.ConnectionResult;
import common.api.ApiClientRegistry;

/**
 * Client of the sign-in service: asks it to resolve the account of the client settings for one
 * session and hands the answer to the given callbacks.
 */
public class SignInClient extends AccountScopedClient<SignInServiceProxy> implements SignInServiceClient {
    public static final int SERVICE_ID = 44;
    private final boolean requiresSignIn;
    private final ClientSettings settings;
    private final Bundle signInOptions;
    private final Integer sessionId;

    public SignInClient(Context context, Looper looper, boolean requiresSignIn, ClientSettings settings, Bundle signInOptions,
                        ApiClientRegistry.ClientCallbacks callbacks, ApiClientRegistry.ClientConnectionCallbacks connectionCallbacks) {
        super(context, looper, SERVICE_ID, settings, callbacks, connectionCallbacks);
        this.requiresSignIn = requiresSignIn;
        this.settings = settings;
        this.signInOptions = signInOptions;
        this.sessionId = settings.getSessionId();
    }

    /**
     * The session id of the settings, when one is set, travels to the service with the options.
     */
    public static Bundle getSignInOptions(ClientSettings settings) {
        Bundle bundle = new Bundle();
        if (settings.getSessionId() != null) {
            bundle.putInt("session_id", settings.getSessionId());
        }
        return bundle;
    }

    @Override
    public final void connect() {
        connect(new ClientAdapter());
    }

    @Override
    public final void resolveAccount(SignInCallbacks signInCallbacks) {
        try {
            ResolveAccountRequest request = new ResolveAccountRequest(settings.getAccount(), sessionId == null ? 0 : sessionId, null);
            getConnectedService().requestAccountAuth(new AccountRequest(1, request), signInCallbacks);
        } catch (RemoteException e) {
            // The service went away: the callbacks get an internal error instead of an answer.
            signInCallbacks.onResolveAccount(new ResolveAccountResponse(1, new ConnectionResult(8), null));
        }
    }

    @Override
    public final boolean requiresSignIn() {
        return requiresSignIn;
    }

    @Override
    protected final Bundle buildExtraBundle() {
        return signInOptions;
    }

    @Override
    protected final SignInServiceProxy createServiceInterface(IBinder binder) {
        return binder == null ? null : new SignInServiceProxy(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.signin.service.START";
    }
}

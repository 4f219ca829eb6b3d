/*
 * Base for service-connection clients that carry one account and a scope set, both taken from
 * ClientSettings. Every constructor funnels into the full form, which wraps the two callbacks in
 * adapters for ServiceConnectionBase and passes the settings tag along. Scopes go through
 * expandScopes and are checked once, at construction. getScopes exposes them only while
 * requiresAccount is true, whereas getRequiredScopes returns them unconditionally.
 */
package app.common.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import app.api.internal.ConnectionResultCallback;
import app.status.ApiAvailability;
import common.api.Api;
import common.api.ApiClientRegistry;

public abstract class AccountScopedClient<T extends IInterface> extends ServiceConnectionBase<T> implements Api.Client {

    @Deprecated
    protected AccountScopedClient(Context context, Looper looper, int baseApi,
            ClientSettings settings, ApiClientRegistry.ClientCallbacks connectedCallbacks,
            ApiClientRegistry.ClientConnectionCallbacks connectionFailedCallbacks) {
        // The deprecated form casts the registry callbacks to the internal callback types, so the
        // passed objects must also implement those types or the cast throws ClassCastException.
        this(context, looper, baseApi, settings, (app.api.internal.ConnectionCallbacks) connectedCallbacks,
                (ConnectionResultCallback) connectionFailedCallbacks);
    }

    protected AccountScopedClient(
            Context context,
            Looper looper,
            int baseApi,
            ClientSettings settings,
            app.api.internal.ConnectionCallbacks connectedCallbacks,
            ConnectionResultCallback connectionFailedCallbacks) {
        // Both callbacks must be non-null here; the shared ConnectionManager and
        // ApiAvailability instances are filled in.
        this(
                context,
                looper,
                ConnectionManager.getInstance(context),
                ApiAvailability.getInstance(),
                baseApi,
                settings,
                Preconditions.checkNotNull(connectedCallbacks),
                Preconditions.checkNotNull(connectionFailedCallbacks));
    }

    protected AccountScopedClient(Context context, Looper looper, ConnectionManager connectionManager, ApiAvailability apiAvailability, int baseApi, ClientSettings settings, app.api.internal.ConnectionCallbacks connectedCallbacks, ConnectionResultCallback connectionFailedCallbacks) {
        // A null callback is passed to the base class as null instead of being wrapped in an
        // adapter.
        super(context, looper, connectionManager, apiAvailability, baseApi, connectedCallbacks == null ? null : new ConnectionCallbacksAdapter(connectedCallbacks), connectionFailedCallbacks == null ? null : new CallbackDelegate(connectionFailedCallbacks), settings.getTag());
        this.clientSettings = settings;
        this.account = settings.getAccount();
        // This runs inside the constructor, before any subclass constructor body, so an
        // expandScopes override cannot rely on its own subclass fields being set.
        this.scopes = validateScopes(settings.getScopes());
    }

    // The expanded set may only contain scopes that were already requested.
    private final Set validateScopes(Set scopes) {
        // Example: with {a, b} requested, an override returning {a} passes, while one returning
        // {a, c} throws because c was never requested. The default expandScopes returns its input,
        // so it passes.
        Set<Scope> expandedScopes = expandScopes(scopes);
        for (Scope next : expandedScopes) {
            if (!scopes.contains(next)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return expandedScopes;
    }

    @Override
    public Set<Scope> getScopes() {
        // When requiresAccount is false, callers see an empty immutable set instead of the stored
        // scopes.
        return requiresAccount() ? this.scopes : Collections.emptySet();
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    protected final Executor getExecutor() {
        return null;
    }

    @Override
    protected final Set<Scope> getRequiredScopes() {
        return this.scopes;
    }

    /**
     * Hook for subclasses: the returned set must hold only scopes from the input, or
     * validateScopes throws during construction.
     */
    protected Set<Scope> expandScopes(Set<Scope> scopes) {
        return scopes;
    }

    private final Account account;
    private final ClientSettings clientSettings;
    private final Set scopes;
}

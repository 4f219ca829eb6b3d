package common.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

import app.api.internal.ConnectionCallbacks;
import app.api.internal.ConnectionResultCallback;
import app.common.internal.AccountAccessor;
import app.common.internal.ClientSettings;
import app.common.internal.Preconditions;
import app.common.internal.ServiceConnectionBase;

import app.status.NameVersion;

/**
 * Describes an API: its name, the builder of its clients and the key of its clients.
 *
 * @param <O> the type of options the API's clients accept
 */
public final class Api<O extends Api.ApiOptions> {

    /**
     * builder of the API's clients
     */
    private final ClientBuilder clientBuilder;

    /**
     * service name
     */
    private final String name;

    /**
     * key of the API's clients
     */
    private final ClientKey clientKey;

    /**
     * @param name          service name
     * @param clientBuilder builder of the API's clients
     * @param clientKey     key of the API's clients
     */
    public <C extends Client> Api(String name, ClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        // Builder and key are required. The name is not checked, so getName may return null.
        Preconditions.checkNotNull(clientBuilder, "Cannot construct an Api with a null ClientBuilder");
        Preconditions.checkNotNull(clientKey, "Cannot construct an Api with a null ClientKey");
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    /**
     * The builder is returned as the raw type, so callers must cast it back to recover its client
     * and options types.
     */
    public final ClientBuilder getClientBuilder() {
        return this.clientBuilder;
    }

    public final String getName() {
        return this.name;
    }

    public interface Client extends ClientMarker {

        /**
         * Establishes a connection
         *
         * @param connectionCallback The callback for the connection's progress
         */
        void connect(ServiceConnectionBase.ProgressCallback connectionCallback);

        /**
         * Disconnects from the server
         */
        void disconnect();

        /**
         * check the client connection status
         *
         * @return true if connected; otherwise false
         */
        boolean isConnected();

        /**
         * check if the client is trying to connect to the service
         *
         * @return true if in progress; otherwise false
         */
        boolean isConnecting();

        /**
         * Disconnects with a reason for disconnect
         *
         * @param reason The reason of disconnect
         */
        void disconnectWithTag(String reason);

        Set<Scope> getScopes();

        /**
         * get remote service
         *
         * @param accountAccessor holds Account information
         * @param scopes          the scopes of permission
         */
        void getRemoteService(AccountAccessor accountAccessor, Set<Scope> scopes);

        /**
         * @return the features of the remote service
         */
        NameVersion[] getRemoteFeatures();

        boolean requiresAccount();

        boolean supportsDynamicLookup();

        /**
         * @return The minimum apk version
         */
        int getMinApkVersion();

        /**
         * return the client's tag
         */
        String getTag();

        /**
         * @return The package name that this client connected to.
         */
        String getConnectedPackage();

        /**
         * Runs the given action.
         *
         * @param action The action to run.
         */
        void runAction(ServiceConnectionBase.ActionCallback action);
    }

    /**
     * client key associate with existed client
     *
     * @param <C> client type
     */
    public static final class ClientKey<C extends Client> extends AnyClientKeyBase<C> {
    }

    /**
     * The bound is ClientMarker rather than Client. ClientKey narrows it so that its keys only
     * name full clients.
     */
    public static class AnyClientKeyBase<C extends ClientMarker> {
    }

    /**
     * base interface of clients; it declares no methods
     */
    public interface ClientMarker {

    }

    /**
     * base class of {@link ClientBuilder}
     *
     * @param <T> the type of client
     * @param <O> the type of options
     */
    public static abstract class BaseClientBuilder<T extends ClientMarker, O> {
    }

    /**
     * builds the clients of an API
     *
     * @param <T> The type of api client built by this builder
     * @param <O> The type of API options parameter required to construct a client of type T
     */
    public static abstract class ClientBuilder<T extends Client, O> extends BaseClientBuilder<T, O> {
        /**
         * builds a client by forwarding to buildClient
         */
        @Deprecated
        public T buildClientLegacy(Context context, Looper looper, ClientSettings clientSettings, O options, ApiClientRegistry.ClientCallbacks callbacks, ApiClientRegistry.ClientConnectionCallbacks clientConnectionCallbacks) {
            // ClientCallbacks and ClientConnectionCallbacks extend the newer callback types, so
            // they pass through unchanged. A builder that overrides only buildClient serves both
            // entry points.
            return buildClient(context, looper, clientSettings, options, callbacks, clientConnectionCallbacks);
        }

        /**
         * build client; throws UnsupportedOperationException unless overridden
         *
         * @param context            the context of holder related to client
         * @param looper             the looper of the client
         * @param clientSettings     the settings related the service
         * @param options            the service related parameter
         * @param connectedCb        connection callbacks of the client
         * @param connectionFailedCb connection result callback of the client
         * @return the built client
         */
        public T buildClient(Context context, Looper looper, ClientSettings clientSettings, O options, ConnectionCallbacks connectedCb, ConnectionResultCallback connectionFailedCb) {
            // Because buildClientLegacy forwards here, a builder that overrides neither method
            // throws from both.
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    /**
     * Base interface of the options of API clients.
     */
    public interface ApiOptions {

        /**
         * The options instance for APIs without options.
         */
        NoOptions NO_OPTIONS = new NoOptions(null);

        /**
         * Options tied to a specific account.
         */
        interface HasAccountOptions extends ApiOptions {
            /**
             * Returns the account for which the optional is for.
             */
            Account getAccount();
        }

        /**
         * Options tied to a specific GoogleSignInAccount.
         */
        interface HasGoogleSignInAccountOptions extends ApiOptions {
            /**
             * Returns the account for which the optional is for.
             */
            GoogleSignInAccount getGoogleSignInAccount();
        }

        /**
         * Options of an API that takes no options.
         */
        final class NoOptions implements ApiOptions {

            private NoOptions() {
            }

            /**
             * NO_OPTIONS is created through this constructor with null. The argument is never
             * read.
             */
            NoOptions(Placeholder placeholder) {
            }
        }
    }
}

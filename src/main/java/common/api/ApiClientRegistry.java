/*
 * Keeps a static set of clients and deprecated aliases of the connection callback interfaces. The
 * set is backed by a WeakHashMap, so a client drops out once nothing else references it; GuardedBy
 * asks callers to lock on the set.
 */
package common.api;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

import app.api.internal.ConnectionCallbacks;
import app.api.internal.ConnectionResultCallback;

/**
 * The nested aliases are the parameter types of Api.ClientBuilder.buildClientLegacy, which passes
 * them on to buildClient.
 */
@Deprecated
public abstract class ApiClientRegistry {
    /**
     * set of all clients
     */
    @GuardedBy("registeredClients")
    private static final Set registeredClients = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Deprecated form of {@link ConnectionCallbacks}
     */
    @Deprecated
    public interface ClientCallbacks extends ConnectionCallbacks {
    }

    /**
     * Deprecated form of {@link ConnectionResultCallback}
     */
    @Deprecated
    public interface ClientConnectionCallbacks extends ConnectionResultCallback {
    }
}

package app.api.internal;

import common.api.Api;

import app.status.NameVersion;

/**
 * A call that can tell whether it can run on a client and which features it requires.
 *
 */
public abstract class ConnectionlessApiCall {
    public final int clientKey;

    /**
     * The client key is kept unchanged.
     */
    public ConnectionlessApiCall(int clientKey) {
        this.clientKey = clientKey;
    }

    /**
     * Decides whether this call may run on the given client.
     */
    public abstract boolean canRun(Api.Client client);

    public abstract NameVersion[] getRequiredFeatures(Api.Client client);
}

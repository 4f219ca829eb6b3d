package app.api.internal;

import com.google.android.gms.common.api.internal.o00000O_2;
import com.google.android.gms.common.api.internal.o00Oo0_2;

import app.status.NameVersion;

/**
 * A call that can tell whether it can run on a client and which features it requires.
 *
 */
public abstract class ConnectionlessApiCall extends o00000O_2 {

    /**
     * The client key is handed unchanged to the superclass.
     */
    public ConnectionlessApiCall(int clientKey) {
        super(clientKey);
    }

    /**
     * Decides whether this call may run on the given client.
     */
    public abstract boolean canRun(o00Oo0_2 client);

    public abstract NameVersion[] getRequiredFeatures(o00Oo0_2 client);
}

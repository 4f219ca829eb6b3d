package app.api.internal;

import com.google.android.gms.common.api.internal.o00000O_2;

import common.api.ConnectionClient;

/**
 * Immutable holder of client info, an int mode and a connection client.
 */
public final class ClientRecord {
    public final o00000O_2 clientInfo;
    public final int mode;
    public final ConnectionClient settings;

    public ClientRecord(o00000O_2 clientInfo, int mode, ConnectionClient settings) {
        this.clientInfo = clientInfo;
        this.mode = mode;
        this.settings = settings;
    }
}

/*
 * Immutable holder that groups a task call, an integer mode and connection client settings into
 * one value with public final fields.
 */
package app.api.internal;

import common.api.ConnectionClient;

public final class ClientRecord {
    public final TaskApiCall clientInfo;
    public final int mode;
    public final ConnectionClient settings;

    public ClientRecord(TaskApiCall clientInfo, int mode, ConnectionClient settings) {
        this.clientInfo = clientInfo;
        this.mode = mode;
        this.settings = settings;
    }
}

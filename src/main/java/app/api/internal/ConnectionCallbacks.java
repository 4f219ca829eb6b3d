/*
 * Receives a connection's connected event with a hint bundle, and its suspension causes.
 */
package app.api.internal;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}

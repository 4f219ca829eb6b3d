package app.api.internal;

import app.status.ConnectionResult;

/**
 * Represents a callback invoked on connection failure.
 *
 */
public interface ConnectionResultCallback {
    /**
     * Called with code 16 when bindService returns false.
     */
    void onResult(ConnectionResult result);
}

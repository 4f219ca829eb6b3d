package common.api;

import com.google.android.gms.common.api.Status;

public abstract class PendingResult<R extends Result> {

    /**
     * Callers receive only the Status, not the typed result R.
     */
    public interface StatusCallback {

        /**
         * Receives the status of a call
         *
         * @param status status of the call
         */
        void onStatus(Status status);
    }
}

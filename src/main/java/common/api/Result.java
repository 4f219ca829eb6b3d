package common.api;

import com.google.android.gms.common.api.Status;

/**
 * Models a result from an API.
 */
public interface Result {

    /**
     * Returns the status of the operation.
     *
     * @return The status of the operation.
     */
    Status getStatus();
}

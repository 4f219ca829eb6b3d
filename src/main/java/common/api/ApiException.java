package common.api;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {

    /**
     * The status of the failed call.
     */
    @Deprecated
    protected final Status status;

    public ApiException(Status status) {
        // The message is "code: text". A null status message gives, for example, "7: ", and a null
        // status throws NullPointerException here.
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }

    public Status getStatus() {
        return this.status;
    }

    /**
     * Short accessor for {@link #getStatus()}
     * {@code getStatus().getStatusCode()}.
     */
    public int getStatusCode() {
        return status.getStatusCode();
    }
}

package common.api;

import app.status.NameVersion;

/**
 * This exception is thrown when the requested feature is missing.
 */
public final class UnsupportedApiException extends UnsupportedOperationException {

    private final NameVersion feature;

    public UnsupportedApiException(NameVersion feature) {
        super();
        this.feature = feature;
    }

    @Override
    public String getMessage() {
        // The feature is concatenated through its toString, so a null feature yields "Missing
        // null".
        return "Missing " + feature;
    }
}

package common.api;

import app.status.Feature;

/**
 * This exception is thrown when the requested feature is missing.
 */
public final class UnsupportedApiException extends UnsupportedOperationException {

    private final Feature feature;

    public UnsupportedApiException(Feature feature) {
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

package app.api.internal;

import common.api.ApiClientRegistry;

/**
 * Used when a method is not supported by a connectionless client.
 *
 */
public class ConnectionlessException extends ApiClientRegistry {
    /**
     * Same text that ConnectionlessUnsupportedException passes to this constructor.
     */
    private static final String ERROR_MSG =
            "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";

    /**
     * Always equal to ERROR_MSG, whatever was passed in.
     */
    private final String message;

    // The given message is ignored; the fixed message is always stored.
    public ConnectionlessException(String msg) {
        this.message = ERROR_MSG;
    }
}

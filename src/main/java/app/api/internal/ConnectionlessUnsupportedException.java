/*
 * Exception that records the connection client an unsupported method was called on. The parent
 * class stores its fixed message whatever text is passed.
 */
package app.api.internal;

import common.api.ConnectionClient;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * Used when a method is not supported by a connectionless client.
 *
 */
public final class ConnectionlessUnsupportedException extends ConnectionlessException {
    @NotOnlyInitialized
    private final ConnectionClient client;

    public ConnectionlessUnsupportedException(ConnectionClient client) {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");

        // Stores the client only after the parent constructor has run.
        this.client = client;
    }
}

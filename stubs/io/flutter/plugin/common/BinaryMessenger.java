// Stand-in for the Flutter engine's BinaryMessenger (the engine is a host that no registry serves).
// Messages cross as plain Java objects instead of codec-encoded bytes.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    interface BinaryReply {
        /** The other side's answer; null when no handler is set for the channel. */
        void reply(Object reply);
    }

    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    /** Sends a message to the handler that the other side set for this channel. */
    void send(String channel, Object message, BinaryReply callback);

    /** Sets (or, with null, clears) this side's handler for a channel. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);
}

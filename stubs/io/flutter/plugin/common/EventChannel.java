// Stand-in for Flutter's EventChannel: "listen" and "cancel" calls arrive as MethodCalls; events go
// back on the same channel as ["success", event], ["error", code, message, details] or ["endOfStream"].
package io.flutter.plugin.common;

import java.util.Arrays;
import java.util.Collections;

/**
 * Routes listen and cancel calls to the handler, but unlike Flutter it tracks no active sink:
 * cancel without a stream still succeeds, a repeated listen skips onCancel, onListen exceptions
 * aren't caught, and events sent after cancel or endOfStream still go out.
 */
public final class EventChannel {
    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(final StreamHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            MethodCall call = (MethodCall) message;
            if ("listen".equals(call.method)) {
                handler.onListen(call.arguments, new EventSink() {
                    @Override
                    public void success(Object event) {
                        messenger.send(name, Arrays.asList("success", event), null);
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        messenger.send(name, Arrays.asList("error", errorCode, errorMessage, errorDetails), null);
                    }

                    @Override
                    public void endOfStream() {
                        messenger.send(name, Collections.singletonList("endOfStream"), null);
                    }
                });
            } else if ("cancel".equals(call.method)) {
                handler.onCancel(call.arguments);
            } else {
                reply.reply(Collections.singletonList("notImplemented"));
                return;
            }
            reply.reply(Arrays.asList("success", null));
        });
    }
}

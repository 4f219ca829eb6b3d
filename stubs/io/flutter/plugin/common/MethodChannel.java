// Stand-in for Flutter's MethodChannel. A reply crosses as a list: ["success", value],
// ["error", code, message, details] or ["notImplemented"].
package io.flutter.plugin.common;

import java.util.Arrays;
import java.util.Collections;

/**
 * Routes incoming calls to the handler, but unlike Flutter's MethodChannel it has no invokeMethod,
 * so this side can only receive calls, never send them.
 */
public class MethodChannel {
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(final MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null
                : (message, reply) -> {
                    try {
                        handler.onMethodCall((MethodCall) message, result(reply));
                    } catch (RuntimeException e) {
                        // As Flutter does, an exception thrown by the handler is answered as an error.
                        reply.reply(Arrays.asList("error", "error", e.getMessage(), null));
                    }
                });
    }

    private static Result result(final BinaryMessenger.BinaryReply reply) {
        return new Result() {
            @Override
            public void success(Object result) {
                reply.reply(Arrays.asList("success", result));
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                reply.reply(Arrays.asList("error", errorCode, errorMessage, errorDetails));
            }

            @Override
            public void notImplemented() {
                reply.reply(Collections.singletonList("notImplemented"));
            }
        };
    }
}

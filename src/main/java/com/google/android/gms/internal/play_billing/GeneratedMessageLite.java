package com.google.android.gms.internal.play_billing;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the protobuf-lite messages. A message answers {@link #dynamicMethod} by the 1-based number of what is asked:
 * 1 memoized isInitialized, 3 message info, 4 new mutable instance, 5 new builder, 6 default instance. Each message
 * registers its default instance when its class loads.
 */
public abstract class GeneratedMessageLite implements MessageLite {
    private static final Map<Class<?>, GeneratedMessageLite> defaultInstances = new ConcurrentHashMap<>();

    protected abstract Object dynamicMethod(int i, Object obj, Object obj2);

    static <T extends GeneratedMessageLite> void registerDefaultInstance(Class<T> clazz, T defaultInstance) {
        defaultInstances.put(clazz, defaultInstance);
    }

    /** The messages' schemas are hidden, so no message info can be built from them, and no bytes parsed. */
    static Object newMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        throw new UnsupportedOperationException("message schema not available");
    }

    static GeneratedMessageLite parseFrom(GeneratedMessageLite defaultInstance, byte[] bytes, ExtensionRegistryLite extensionRegistry) {
        throw new UnsupportedOperationException("message schema not available");
    }

    final MessageLiteBuilder createBuilder() {
        return (MessageLiteBuilder) dynamicMethod(5, null, null);
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstances.get(getClass());
    }
}

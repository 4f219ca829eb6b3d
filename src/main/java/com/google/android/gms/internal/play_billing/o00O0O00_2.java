package com.google.android.gms.internal.play_billing;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the protobuf-lite messages. A message answers {@link #OooOo0} by the 1-based number of what is asked:
 * 1 memoized isInitialized, 3 message info, 4 new mutable instance, 5 new builder, 6 default instance. Each message
 * registers its default instance when its class loads.
 */
public abstract class o00O0O00_2 implements o0O000O {
    private static final Map<Class<?>, o00O0O00_2> defaultInstances = new ConcurrentHashMap<>();

    protected abstract Object OooOo0(int i, Object obj, Object obj2);

    static <T extends o00O0O00_2> void OooOOo0(Class<T> clazz, T defaultInstance) {
        defaultInstances.put(clazz, defaultInstance);
    }

    /** The messages' schemas are hidden, so no message info can be built from them, and no bytes parsed. */
    static Object OooOOO(o0O000O defaultInstance, String info, Object[] objects) {
        throw new UnsupportedOperationException("message schema not available");
    }

    static o00O0O00_2 OooOO0o(o00O0O00_2 defaultInstance, byte[] bytes, o00_2 extensionRegistry) {
        throw new UnsupportedOperationException("message schema not available");
    }

    final o00O00o0_2 OooO() {
        return (o00O00o0_2) OooOo0(5, null, null);
    }

    @Override
    public final o0O000O OooO00o() {
        return defaultInstances.get(getClass());
    }
}

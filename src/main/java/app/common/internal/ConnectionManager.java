/*
 * Declares the abstract bind and unbind operations for services identified by a ConnectionKey, and
 * holds one process-wide instance of them. getInstance creates a single ClientSupervisor from the
 * application context on first use. That supervisor runs on the main looper, or on a shared
 * HandlerThread when useHandlerThread is set. getHandlerThread creates and starts that thread
 * once. Both lazy paths synchronize on the same lock, so each object is created at most once.
 */
package app.common.internal;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

public abstract class ConnectionManager {
    private static final Object lock = new Object();
    private static ClientSupervisor instance;
    private static boolean useHandlerThread;
    /**
     * Read through getDefaultBindFlags each time ServiceConnectionBase builds a ClientInfo, so
     * every bind and its matching unbind use the same flags.
     */
    private static int defaultBindFlags = 4225;
    static HandlerThread handlerThread;

    protected abstract boolean bindService(ConnectionKey key, ServiceConnection connection, String serviceName, Executor executor);

    protected abstract void unbindService(ConnectionKey key, ServiceConnection connection, String serviceName);

    public static int getDefaultBindFlags() {
        return defaultBindFlags;
    }

    /**
     * Only the context from the first call matters, because later calls return the cached instance
     * unchanged.
     */
    public static ConnectionManager getInstance(Context applicationContext) {
        synchronized (lock) {
            if (instance == null) {
                Context context = applicationContext.getApplicationContext();
                instance = new ClientSupervisor(context, useHandlerThread ? getHandlerThread().getLooper() : applicationContext.getMainLooper());
            }
            return instance;
        }
    }

    public static HandlerThread getHandlerThread() {
        synchronized (lock) {
            if (handlerThread != null) {
                return handlerThread;
            }
            handlerThread = new HandlerThread("GoogleApiHandler", 9);
            handlerThread.start();
            return handlerThread;
        }
    }


    /**
     * Rebuilds the key from the same four fields used to bind, so the values must match the
     * bind.
     */
    public final void unbindService(String action, String packageName, int flags, ServiceConnection connection, String serviceName, boolean useDynamicLookup) {
        unbindService(new ConnectionKey(action, packageName, flags, useDynamicLookup), connection, serviceName);
    }
}

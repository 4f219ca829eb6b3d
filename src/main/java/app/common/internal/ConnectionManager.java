package app.common.internal;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

public abstract class ConnectionManager {
    private static final Object lock = new Object();
    private static ClientSupervisor instance;
    private static boolean useHandlerThread;
    private static int defaultLevel = 4225;
    static HandlerThread handlerThread;

    protected abstract boolean bindService(ConnectionKey classKey, ServiceConnection connection, String serviceName, Executor executor);

    protected abstract void unbindService(ConnectionKey classKey, ServiceConnection connection, String serviceName);

    public static int getDefaultLevel() {
        return defaultLevel;
    }

    /**
     * Lazily creates one shared instance under the static lock, built on the application context.
     * The looper comes from the shared handler thread when useHandlerThread is set, and is the
     * main looper otherwise.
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

    /**
     * Created and started only on first call, at thread priority 9, then reused for the life of
     * the process.
     */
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
     * Despite the name, this only unbinds. It rebuilds the key from the same four fields used to
     * bind, so the values must match the bind.
     */
    public final void connectService(String className, String packageName, int version, ServiceConnection serviceConnection, String serviceDescriptor, boolean enabled) {
        unbindService(new ConnectionKey(className, packageName, version, enabled), serviceConnection, serviceDescriptor);
    }
}

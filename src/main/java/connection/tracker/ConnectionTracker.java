/*
 * Wraps Context.bindService and unbindService behind one process-wide instance. Before binding an
 * explicit component, it refuses a package whose ApplicationInfo carries FLAG_STOPPED. Connections
 * that are not ConnectionListener instances are recorded in boundConnections while bound, so
 * unbind can release the instance that was registered and drop the entry. ConnectionListener
 * connections bypass the map entirely. Binding goes through bindWithExecutor, which picks the
 * executor overload on API 29 and above.
 */
package connection.tracker;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import app.common.internal.ConnectionListener;
import app.common.internal.Preconditions;

import platform.util.SdkVersions;

import app.info.PackageHelperHolder;

public class ConnectionTracker {
    private static final Object INSTANCE_LOCK = new Object();
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully constructed tracker
     * published by another thread.
     */
    @Nullable
    private static volatile ConnectionTracker instance;

    /**
     * Maps each tracked connection to the first equal instance that was bound; because putIfAbsent
     * is used, a later equal but distinct connection leaves the original value in place.
     */
    public ConcurrentHashMap boundConnections = new ConcurrentHashMap();

    public final boolean bind(Context context, String callerName, Intent intent, ServiceConnection connection, int bindFlags, @Nullable Executor executor) {
        return this.bindInternal(context, callerName, intent, connection, bindFlags, true, executor);
    }

    /**
     * Double-checked locking: only the first callers contend on INSTANCE_LOCK, and the inner check
     * stops two threads from each creating a tracker.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }

        ConnectionTracker tracker = instance;
        Preconditions.checkNotNull(tracker);
        return tracker;
    }

    /**
     * For a tracked connection, the stored value is unbound rather than the argument, and the
     * entry is removed in finally so it is cleared even if unbindService throws an exception that
     * unbindQuietly does not catch.
     */
    public void unbind(Context context, ServiceConnection connection) {
        if (isPlainConnection(connection) && this.boundConnections.containsKey(connection)) {
            try {
                unbindQuietly(context, (ServiceConnection) this.boundConnections.get(connection));
            } finally {
                this.boundConnections.remove(connection);
            }
        } else {
            unbindQuietly(context, connection);
        }
    }

    private ConnectionTracker() {
    } // 隐藏构造器

    /**
     * Unbinding a connection that is not currently bound throws, for example
     * IllegalArgumentException, and those listed exceptions are swallowed so unbind never fails
     * for that reason.
     */
    private static void unbindQuietly(Context context, ServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        }
    }

    private static boolean isPlainConnection(ServiceConnection connection) {
        return !(connection instanceof ConnectionListener);
    }

    private final boolean bindInternal(Context context, String callerName, Intent intent, ServiceConnection connection, int bindFlags, boolean unusedFlag, @Nullable Executor executor) {
        ComponentName component;
        if ((component = intent.getComponent()) != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                ApplicationInfo appInfo = PackageHelperHolder.getPackageHelper(context).getApplicationInfo(packageName, 0);
                // A stopped package ends the bind with false and no map entry; if the package
                // cannot be found, the exception is swallowed and binding still goes ahead.
                if ((appInfo.flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        if (isPlainConnection(connection)) {
            // putIfAbsent(connection, connection) registers before binding, so the entry already
            // exists if a callback arrives during bindService.
            ServiceConnection existing = (ServiceConnection) this.boundConnections.putIfAbsent(connection, connection);
            // Warns only when an equal but distinct connection is already mapped; re-binding the
            // identical object is silent.
            if (existing != null && connection != existing) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{connection, callerName, intent.getAction()}));
            }

            boolean bound;
            try {
                bound = bindWithExecutor(context, intent, connection, bindFlags, executor);
            } catch (Throwable e) {
                // remove(key, value) deletes the entry only when it still maps to this exact
                // connection, so an earlier equal instance's record survives this failure.
                this.boundConnections.remove(connection, connection);
                throw e;
            }

            // A false result from bindService means no binding was made, so the entry is removed
            // and nothing is left for unbind to find.
            if (!bound) {
                this.boundConnections.remove(connection, connection);
                return false;
            } else {
                return bound;
            }
        } else {
            return bindWithExecutor(context, intent, connection, bindFlags, executor);
        }
    }

    /**
     * The executor overload of bindService exists only from API 29, so older devices, or a null
     * executor, fall back to the three-argument form.
     */
    private static final boolean bindWithExecutor(Context context, Intent intent, ServiceConnection connection, int bindFlags, @Nullable Executor executor) {
        return (!SdkVersions.isAtLeastQ() || executor == null) ? context.bindService(intent, connection, bindFlags) :
                context.bindService(intent, bindFlags, executor, connection);
    }
}

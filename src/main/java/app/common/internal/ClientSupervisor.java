/*
 * Shares bindings among clients by keeping one ConnectionHolder per ConnectionKey in a map,
 * guarded by synchronizing on the map. bindService creates and connects a holder on first use, or
 * joins an existing one. unbindService drops a connection. Once a holder has none left, it posts a
 * delayed message 0 for that key, which a later bindService for the same key cancels.
 */
package app.common.internal;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

import connection.tracker.ConnectionTracker;

/**
 * Shares one binding per key among the clients that ask for it. A binding left without clients
 * is unbound after a delay, unless a client comes back first.
 */
final class ClientSupervisor extends ConnectionManager {
    private static final long BIND_TIMEOUT_MS = 5000;
    private static final long UNBIND_DELAY_MS = 5000;

    private final HashMap<ConnectionKey, ConnectionHolder> connections = new HashMap<>();
    private final Context context;
    private final Handler handler;
    private final ConnectionTracker tracker = ConnectionTracker.getInstance();

    ClientSupervisor(Context context, Looper looper) {
        this.context = context.getApplicationContext();
        // Messages on this handler go to SupervisorCallback on the given looper, which need not be
        // the caller's thread.
        this.handler = new Handler(looper, new SupervisorCallback(this, null));
    }

    static ConnectionTracker getConnectionTracker(ClientSupervisor supervisor) {
        return supervisor.tracker;
    }

    static Context getContext(ClientSupervisor supervisor) {
        return supervisor.context;
    }

    static Handler getHandler(ClientSupervisor supervisor) {
        return supervisor.handler;
    }

    /**
     * Always returns BIND_TIMEOUT_MS; the supervisor argument is not read.
     */
    static long getDelay(ClientSupervisor supervisor) {
        return BIND_TIMEOUT_MS;
    }

    static HashMap<ConnectionKey, ConnectionHolder> getConnections(ClientSupervisor supervisor) {
        return supervisor.connections;
    }

    @Override
    protected boolean bindService(ConnectionKey key, ServiceConnection connection, String serviceName, Executor executor) {
        synchronized (connections) {
            ConnectionHolder holder = connections.get(key);
            if (holder == null) {
                holder = new ConnectionHolder(this, key);
                holder.addConnection(connection, connection, serviceName);
                holder.connect(serviceName, executor);
                connections.put(key, holder);
            } else {
                // Cancels any pending delayed unbind for this key, so a client that returns within
                // UNBIND_DELAY_MS keeps the same binding.
                handler.removeMessages(0, key);
                holder.addConnection(connection, connection, serviceName);
                int state = holder.getState();
                // In state 1, the new connection is handed the holder's existing component and
                // binder at once. In state 2, the holder connects again. Other states take no
                // action here.
                if (state == 1) {
                    connection.onServiceConnected(holder.getComponentName(), holder.getBinder());
                } else if (state == 2) {
                    holder.connect(serviceName, executor);
                }
            }
            return holder.isBound();
        }
    }

    @Override
    protected void unbindService(ConnectionKey key, ServiceConnection connection, String serviceName) {
        synchronized (connections) {
            ConnectionHolder holder = connections.get(key);
            // A key with no holder is ignored.
            if (holder == null) {
                return;
            }
            holder.removeConnection(connection, serviceName);
            if (holder.isEmpty()) {
                // Message 0 carries the key as its object, which is what removeMessages(0, key) in
                // bindService matches when it cancels the unbind.
                handler.sendMessageDelayed(handler.obtainMessage(0, key), UNBIND_DELAY_MS);
            }
        }
    }
}

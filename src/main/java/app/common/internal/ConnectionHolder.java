/*
 * Keeps one service binding for a ConnectionKey on behalf of ClientSupervisor and forwards the
 * platform's connect and disconnect callbacks to every ServiceConnection stored as a value in its
 * map. connect binds through the supervisor's connection tracker and, on success, posts a what=1
 * message with the key as its object, delayed by the supervisor's delay, as a timeout.
 * onServiceConnected, onServiceDisconnected and disconnect each remove that message. The state is
 * 2 when idle, 3 while a bind is pending and 1 once connected. Both callbacks lock the
 * supervisor's connections object, the same lock SupervisorCallback takes.
 */
package app.common.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import platform.util.SdkVersions;

final class ConnectionHolder implements ServiceConnection, ConnectionListener {
    private boolean bound;
    private IBinder binder;
    private ComponentName componentName;
    final ClientSupervisor supervisor;
    private final ConnectionKey key;
    /**
     * Maps the client's ServiceConnection, which hasConnection and removeConnection look up, to
     * the ServiceConnection that receives forwarded callbacks; putting the same key again replaces
     * its value.
     */
    private final Map connections;
    private int state;

    public ConnectionHolder(ClientSupervisor supervisor, ConnectionKey connectionKey) {
        this.supervisor = supervisor;
        this.key = connectionKey;
        this.connections = new HashMap();
        // Starting at 2 means a stray timeout message does nothing for a holder that has never
        // begun a bind.
        this.state = 2;
    }

    public final boolean isEmpty() {
        return this.connections.isEmpty();
    }

    public final int getState() {
        return this.state;
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }

    public final IBinder getBinder() {
        return this.binder;
    }

    public final void addConnection(ServiceConnection serviceConnection, ServiceConnection serviceConnection2, String str) {
        this.connections.put(serviceConnection, serviceConnection2);
    }

    public final void removeConnection(ServiceConnection serviceConnection, String str) {
        this.connections.remove(serviceConnection);
    }

    public final void connect(String serviceName, Executor executor) {
        // Set before binding so that a timeout firing during the bind finds state 3 and reports a
        // disconnect.
        this.state = 3;
        // On S and later the VM policy is relaxed to permit unsafe intent launches only for the
        // bind; finally restores the saved policy even if bind throws.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (SdkVersions.isAtLeastS()) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            this.bound = ClientSupervisor.getConnectionTracker(this.supervisor).bind(ClientSupervisor.getContext(this.supervisor), serviceName, this.key.getBindIntent(ClientSupervisor.getContext(this.supervisor)), this, this.key.getFlags(), executor);
            if (this.bound) {
                // What 1 with the key as its object is the bind timeout; the matching
                // removeMessages calls cancel it once a callback arrives.
                Message message = ClientSupervisor.getHandler(this.supervisor).obtainMessage(1, this.key);
                ClientSupervisor.getHandler(this.supervisor).sendMessageDelayed(message, ClientSupervisor.getDelay(this.supervisor));
            } else {
                // On a failed bind the holder returns to idle, and an IllegalArgumentException
                // from unbinding is swallowed, so the failure shows only through isBound.
                this.state = 2;
                try {
                    ClientSupervisor.getConnectionTracker(this.supervisor).unbind(ClientSupervisor.getContext(this.supervisor), this);
                } catch (IllegalArgumentException e) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    public final void disconnect(String str) {
        // Cancels a pending timeout before unbinding; binder and componentName keep their last
        // values.
        ClientSupervisor.getHandler(this.supervisor).removeMessages(1, this.key);
        ClientSupervisor.getConnectionTracker(this.supervisor).unbind(ClientSupervisor.getContext(this.supervisor), this);
        this.bound = false;
        this.state = 2;
    }

    public final boolean hasConnection(ServiceConnection serviceConnection) {
        return this.connections.containsKey(serviceConnection);
    }

    public final boolean isBound() {
        return this.bound;
    }

    public final void onServiceConnected(ComponentName componentName2, IBinder iBinder) {
        synchronized (ClientSupervisor.getConnections(this.supervisor)) {
            ClientSupervisor.getHandler(this.supervisor).removeMessages(1, this.key);
            // Binder and name are stored before the fan-out, and the state becomes 1 only after
            // every client has been called, so a throwing client leaves the state at 3.
            this.binder = iBinder;
            this.componentName = componentName2;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceConnected(componentName2, iBinder);
            }
            this.state = 1;
        }
    }

    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (ClientSupervisor.getConnections(this.supervisor)) {
            ClientSupervisor.getHandler(this.supervisor).removeMessages(1, this.key);
            // Clears the binder but records the given name; SupervisorCallback also calls this on
            // a timeout with a name it builds itself.
            this.binder = null;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}

/*
 * Handles two messages from the supervisor's Handler, each carrying a ConnectionKey as its object.
 * What 0 unbinds a holder that has no clients left and drops it from the supervisor's map. What 1
 * is the bind timeout posted by ConnectionHolder.connect and acts only if that holder is still in
 * state 3. Both run under the connections lock that ConnectionHolder callbacks also take, so a
 * holder cannot change between lookup and action. Any other what returns false, which lets the
 * Handler process the message itself.
 */
package app.common.internal;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class SupervisorCallback implements Handler.Callback {
    final ClientSupervisor supervisor;

    SupervisorCallback(ClientSupervisor supervisor, ConnectionKey2 connectionKey2) {
        this.supervisor = supervisor;
    }

    public final boolean handleMessage(Message msg) {
        int msWhat = msg.what;
        if (msWhat == 0) {
            // Unbind a connection that no longer has any clients.
            synchronized (ClientSupervisor.getConnections(this.supervisor)) {
                ConnectionKey connectionKey = (ConnectionKey) msg.obj;
                ConnectionHolder connectionHolder = ClientSupervisor.getConnections(this.supervisor).get(connectionKey);
                // The holder may have been removed, or may have gained a client since the message
                // was posted; either way it is left alone.
                if (connectionHolder != null && connectionHolder.isEmpty()) {
                    // A holder whose bind failed is not bound, so it is only removed from the map.
                    if (connectionHolder.isBound()) {
                        connectionHolder.disconnect("GmsClientSupervisor");
                    }
                    ClientSupervisor.getConnections(this.supervisor).remove(connectionKey);
                }
                return true;
            }
        } else if (msWhat != 1) {
            return false;
        } else {
            // The bind did not call back in time: report the connection as disconnected.
            synchronized (ClientSupervisor.getConnections(this.supervisor)) {
                ConnectionKey connectionKey2 = (ConnectionKey) msg.obj;
                ConnectionHolder connectionHolder2 = ClientSupervisor.getConnections(this.supervisor).get(connectionKey2);
                // Any state but 3 means a callback or disconnect already ran, so there is nothing
                // to report.
                if (!(connectionHolder2 == null || connectionHolder2.getState() != 3)) {
                    String valueOf = String.valueOf(connectionKey2);
                    // The new Exception attaches a stack trace to the log line.
                    Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback " + valueOf, new Exception());
                    // The name falls back in order: the last name the holder saw, then the key's
                    // component, then the key's package with the class name "unknown";
                    // checkNotNull throws NullPointerException if the key has no package either.
                    ComponentName componentName = connectionHolder2.getComponentName();
                    if (componentName == null) {
                        componentName = connectionKey2.getComponentName();
                    }
                    if (componentName == null) {
                        String packageName = connectionKey2.getPackageName();
                        Preconditions.checkNotNull(packageName);
                        componentName = new ComponentName(packageName, "unknown");
                    }
                    // Sets state 2 and notifies every client; taking the same monitor again inside
                    // onServiceDisconnected succeeds because Java locks are reentrant.
                    connectionHolder2.onServiceDisconnected(componentName);
                }
                return true;
            }
        }
    }
}

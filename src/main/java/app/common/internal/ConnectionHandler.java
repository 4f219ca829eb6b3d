package app.common.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.status.ConnectionResult;

/**
 * Runs a client's connection events on its looper. arg1 is the attempt a message belongs to: a
 * message of an older attempt is dropped (its task cancelled). 1 and 7 deliver a task; 4 is a
 * bind failure with code arg2; 5 a failure of the fallback bind; 6 the service's death.
 */
final class ConnectionHandler extends Handler {
    private final ServiceConnectionBase client;

    ConnectionHandler(ServiceConnectionBase client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.arg1 != client.attemptCounter.get()) {
            if (msg.obj instanceof PendingTask) {
                ((PendingTask) msg.obj).cancel();
            }
            return;
        }
        switch (msg.what) {
            case 1:
            case 7:
                ((PendingTask) msg.obj).deliver();
                break;
            case 4:
                ServiceConnectionBase.setConnectionResult(client, new ConnectionResult(msg.arg2));
                if (ServiceConnectionBase.canUseService(client) && ServiceConnectionBase.setStateIfMatch(client, 2, 3, null)) {
                    break;
                }
                fail();
                break;
            case 5:
                fail();
                break;
            case 6:
                ServiceConnectionBase.setStateFromBroker(client, 5, null);
                ServiceConnectionBase.ConnectionCallbacks callbacks = ServiceConnectionBase.getStateCallbacks(client);
                if (callbacks != null) {
                    callbacks.onConnectionSuspended(msg.arg2);
                }
                ServiceConnectionBase.setStateIfMatch(client, 5, 1, null);
                break;
            default:
                break;
        }
    }

    private void fail() {
        ConnectionResult result = ServiceConnectionBase.getConnectionResult(client);
        if (result == null) {
            result = new ConnectionResult(8);
        }
        ServiceConnectionBase.setStateFromBroker(client, 1, null);
        client.progressCallback.onProgress(result);
        client.onConnectionResolved(result);
    }
}

package app.common.internal;

/**
 * Work posted for a client that disconnect() can still cancel: it registers with the client on
 * creation and delivers its listener at most once.
 */
abstract class PendingTask {
    private final ServiceConnectionBase client;
    private Object listener;

    PendingTask(ServiceConnectionBase client, Object listener) {
        this.client = client;
        this.listener = listener;
        synchronized (ServiceConnectionBase.getPendingCallbacks(client)) {
            ServiceConnectionBase.getPendingCallbacks(client).add(this);
        }
    }

    protected abstract void onResult(Object listener);

    protected abstract void onCleanup();

    final void deliver() {
        Object current;
        synchronized (this) {
            current = listener;
        }
        if (current != null) {
            onResult(current);
        } else {
            onCleanup();
        }
        cancel();
        synchronized (ServiceConnectionBase.getPendingCallbacks(client)) {
            ServiceConnectionBase.getPendingCallbacks(client).remove(this);
        }
    }

    final void cancel() {
        synchronized (this) {
            listener = null;
        }
    }
}

/*
 * Immutable triple of two two-argument consumers and a runnable; the constructor's first argument
 * becomes listener and its second becomes callback.
 */
package app.api.internal;

public final class PendingOperation {
    public final TwoArgConsumer listener;
    public final TwoArgConsumer callback;
    public final Runnable runnable;

    public PendingOperation(TwoArgConsumer listenerKey,
                            TwoArgConsumer unregister,
                            Runnable runnable) {
        this.listener = listenerKey;
        this.callback = unregister;
        this.runnable = runnable;
    }
}

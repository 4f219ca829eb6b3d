/*
 * Abstract base whose subclasses supply the single cancel() operation; it holds no state.
 */
package app.api.internal;

public abstract class CleanupCallback {

    public abstract void cancel();
}

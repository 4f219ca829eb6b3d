/*
 * Shared do-nothing Runnable; the private constructor keeps INSTANCE the sole instance.
 */
package app.api.internal;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {
    }

    public final void run() {
    }
}

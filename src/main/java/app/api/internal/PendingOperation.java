package app.api.internal;

import com.google.android.gms.common.api.internal.OooOOO0_2;
import com.google.android.gms.common.api.internal.OooO_2;

/**
 * Immutable holder pairing a listener, its unregister callback and a runnable.
 */
public final class PendingOperation {
    public final OooO_2 listener;
    public final OooOOO0_2 callback;
    public final Runnable runnable;

    public PendingOperation(OooO_2 listenerKey,
                            OooOOO0_2 unregister,
                            Runnable runnable) {
        this.listener = listenerKey;
        this.callback = unregister;
        this.runnable = runnable;
    }
}

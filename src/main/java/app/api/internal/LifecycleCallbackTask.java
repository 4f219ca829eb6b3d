/*
 * Brings a newly added lifecycle callback up to date with its owning fragment. It reads the
 * owner's numeric lifecycle state and saved bundle through static accessors, then calls each stage
 * already reached, in order.
 */
package app.api.internal;

import android.os.Bundle;

final class LifecycleCallbackTask implements Runnable {
    final LifecycleFragmentImpl owner;
    final LifecycleCallback callback;
    final String key;

    LifecycleCallbackTask(LifecycleFragmentImpl owner, LifecycleCallback callback, String key) {
        this.owner = owner;
        this.callback = callback;
        this.key = key;
    }

    public final void run() {
        // Replay the lifecycle stages the owner has already passed through
        if (LifecycleFragmentImpl.getLifecycleState(this.owner) > 0) {
            Bundle savedState;
            // If the saved bundle is absent, onCreate gets null; otherwise it gets the sub-bundle
            // stored under this callback's key.
            if (LifecycleFragmentImpl.getSavedBundle(this.owner) != null) {
                savedState = LifecycleFragmentImpl.getSavedBundle(this.owner).getBundle(this.key);
            } else {
                savedState = null;
            }

            this.callback.onCreate(savedState);
        }

        // The checks are separate and cumulative: at state 3 the callback gets onCreate, onStart
        // and onResume, and at 5 it also gets onStop and onDestroy.
        if (LifecycleFragmentImpl.getLifecycleState(this.owner) >= 2) {
            this.callback.onStart();
        }

        if (LifecycleFragmentImpl.getLifecycleState(this.owner) >= 3) {
            this.callback.onResume();
        }

        if (LifecycleFragmentImpl.getLifecycleState(this.owner) >= 4) {
            this.callback.onStop();
        }

        if (LifecycleFragmentImpl.getLifecycleState(this.owner) >= 5) {
            this.callback.onDestroy();
        }

    }
}

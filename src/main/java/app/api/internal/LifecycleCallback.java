package app.api.internal;

import android.app.Activity;
import android.os.Bundle;

/**
 * Receives the lifecycle of the activity that its fragment is attached to. Subclasses override the
 * stages they need.
 */
public class LifecycleCallback {

    protected final LifecycleFragment OooOOOo;

    protected LifecycleCallback(final LifecycleFragment fragment) {
        this.OooOOOo = fragment;
    }

    public static LifecycleFragment getFragment(final Activity activity) {
        return LifecycleFragmentImpl.get(activity);
    }

    // onCreate, with this callback's part of the saved state
    public void OooO0o(final Bundle savedState) {
    }

    // onStart
    public void OooOO0() {
    }

    // onResume
    public void OooO0oo() {
    }

    // onStop
    public void OooOO0O() {
    }

    // onDestroy
    public void OooO0oO() {
    }

}

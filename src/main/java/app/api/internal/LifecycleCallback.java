package app.api.internal;

import android.app.Activity;
import android.os.Bundle;

/**
 * Receives the lifecycle of the activity that its fragment is attached to. Subclasses override the
 * stages they need.
 */
public class LifecycleCallback {

    protected final LifecycleFragment lifecycleFragment;

    protected LifecycleCallback(final LifecycleFragment fragment) {
        this.lifecycleFragment = fragment;
    }

    public static LifecycleFragment getFragment(final Activity activity) {
        return LifecycleFragmentImpl.get(activity);
    }

    // savedState is this callback's part of the saved state
    public void onCreate(final Bundle savedState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

}

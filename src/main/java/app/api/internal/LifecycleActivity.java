/*
 * Wraps a non-null activity and exposes it either as a plain Activity or as a FragmentActivity.
 */
package app.api.internal;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.common.internal.Preconditions;

public class LifecycleActivity {
    /**
     * getFragmentActivity casts without checking, so call isFragmentActivity first to avoid a
     * ClassCastException.
     */
    private final Object activity;

    public LifecycleActivity(Activity activity) {
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.activity = activity;
    }

    public final Activity getActivity() {
        return (Activity) this.activity;
    }

    public final FragmentActivity getFragmentActivity() {
        return (FragmentActivity) this.activity;
    }

    public final boolean isActivity() {
        return this.activity instanceof Activity;
    }

    public final boolean isFragmentActivity() {
        return this.activity instanceof FragmentActivity;
    }
}

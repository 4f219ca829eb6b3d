/*
 * Headless fragment, one per activity, that passes the host activity's lifecycle to callbacks
 * registered by string key. get finds or adds the fragment and caches it weakly per activity.
 * addCallback stores a callback and, once the fragment is past creation, posts a catch-up task to
 * the main looper. onCreate gives each callback its own piece of the saved state. Later stages go
 * through moveTo, which records the stage number before calling every callback.
 */
package app.api.internal;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import app.ui.handler.LooperHandler;

/**
 * Headless fragment that passes its activity's lifecycle to the callbacks stored on it. State: 0
 * new, 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed.
 */
public final class LifecycleFragmentImpl extends Fragment implements LifecycleFragment {
    private static final String TAG = "LifecycleFragmentImpl";
    /**
     * Weak keys and weak values let both an activity and its fragment be collected. get guards the
     * map by synchronizing on it.
     */
    private static final Map<Activity, WeakReference<LifecycleFragmentImpl>> fragments = new WeakHashMap<>();

    private final Map<String, LifecycleCallback> callbacks = new HashMap<>();
    private int lifecycleState;
    private Bundle savedBundle;

    public static LifecycleFragmentImpl get(final Activity activity) {
        synchronized (fragments) {
            final WeakReference<LifecycleFragmentImpl> reference = fragments.get(activity);
            LifecycleFragmentImpl fragment = reference != null ? reference.get() : null;
            if (fragment == null) {
                // The cache can miss while the fragment manager still holds a fragment under TAG,
                // for instance one restored with the activity's state.
                fragment = (LifecycleFragmentImpl) activity.getFragmentManager().findFragmentByTag(TAG);
            }
            // A fragment being removed is not reused. The new one is added with
            // commitAllowingStateLoss, so the add is not refused after the activity's state has
            // been saved.
            if (fragment == null || fragment.isRemoving()) {
                fragment = new LifecycleFragmentImpl();
                activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            }
            fragments.put(activity, new WeakReference<>(fragment));
            return fragment;
        }
    }

    static int getLifecycleState(final LifecycleFragmentImpl fragment) {
        return fragment.lifecycleState;
    }

    static Bundle getSavedBundle(final LifecycleFragmentImpl fragment) {
        return fragment.savedBundle;
    }

    @Override
    public <T extends LifecycleCallback> T getCallbackOrNull(final String key, final Class<T> callbackClass) {
        return callbackClass.cast(callbacks.get(key));
    }

    @Override
    public void addCallback(final String key, final LifecycleCallback callback) {
        callbacks.put(key, callback);
        // A callback added late catches up with the stages already passed.
        if (lifecycleState > 0) {
            new LooperHandler(Looper.getMainLooper()).post(new LifecycleCallbackTask(this, callback, key));
        }
    }

    @Override
    public Activity getLifecycleActivity() {
        return getActivity();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleState = 1;
        savedBundle = savedInstanceState;
        for (final Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
            // Each callback gets the bundle saved under its own key, or null when there is no
            // saved state.
            entry.getValue().onCreate(savedInstanceState != null ? savedInstanceState.getBundle(entry.getKey()) : null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        moveTo(2);
    }

    @Override
    public void onResume() {
        super.onResume();
        moveTo(3);
    }

    @Override
    public void onStop() {
        super.onStop();
        moveTo(4);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        moveTo(5);
    }

    /**
     * Any state other than 2, 3 or 4 reaches the default branch and calls onDestroy. Only
     * onDestroy passes 5.
     */
    private void moveTo(final int state) {
        lifecycleState = state;
        for (final LifecycleCallback callback : callbacks.values()) {
            switch (state) {
                case 2: callback.onStart(); break;
                case 3: callback.onResume(); break;
                case 4: callback.onStop(); break;
                default: callback.onDestroy();
            }
        }
    }
}

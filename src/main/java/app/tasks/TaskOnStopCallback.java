/*
 * Ties task listeners to an activity's lifecycle through its LifecycleFragment. getOrCreate finds
 * or registers one instance per fragment under the key "TaskOnStopCallback", addCallback records
 * listeners weakly, and onStop clears them. The weak references keep this registry from holding
 * listeners alive, and entries whose listener has been collected are skipped.
 */
package app.tasks;

import android.app.Activity;

import app.api.internal.LifecycleCallback;
import app.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds activity-bound listeners weakly and clears them all in onStop.
 */
final class TaskOnStopCallback extends LifecycleCallback {

    /**
     * Raw list of WeakReference to CompletionListener; every access synchronizes on the list
     * itself.
     */
    private final List callbacks;

    private TaskOnStopCallback(final LifecycleFragment fragment) {
        super(fragment);

        callbacks = new ArrayList<>();

        // Registering itself under the lookup key lets the next getOrCreate for the same activity
        // find this instance.
        lifecycleFragment.addCallback("TaskOnStopCallback", this);
    }

    public static TaskOnStopCallback getOrCreate(final Activity activity){
        final LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
        TaskOnStopCallback existingCallback = fragment.getCallbackOrNull("TaskOnStopCallback", TaskOnStopCallback.class);

        if(existingCallback == null){
            existingCallback = new TaskOnStopCallback(fragment);
        }

        return existingCallback;
    }

    // Detaches every registered listener and forgets them.
    @Override
    public final void onStop(){
        synchronized (callbacks){
            for(final WeakReference reference : (List<WeakReference>) callbacks){
                final CompletionListener listener = (CompletionListener) reference.get();
                if(listener != null){
                    listener.clear();
                }
            }

            // Emptied after clearing, so listeners added after a stop start a fresh list.
            callbacks.clear();
        }
    }

    public final void addCallback(final CompletionListener listener){
        synchronized (callbacks){
            callbacks.add(new WeakReference(listener));
        }
    }
    
}

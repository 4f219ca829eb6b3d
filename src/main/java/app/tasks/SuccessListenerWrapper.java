/*
 * Adapts an OnSuccessListener to a task's completion queue and filters by outcome. Only a
 * successful task leads to a posted SuccessRunnable, and only while clear has not detached the
 * listener.
 */
package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

final class SuccessListenerWrapper implements CompletionListener {

    private final Object lock = new Object();
    private final Executor executor;
    @Nullable
    @GuardedBy("lock")
    private OnSuccessListener listener;

    public SuccessListenerWrapper(final Executor executor, final OnSuccessListener onSuccessListener){
        this.executor = executor;
        this.listener = onSuccessListener;
    }

    @Override
    public final void clear() {
        synchronized (lock){
            listener = null;
        }
    }

    @Override
    public final void onComplete(final Task task) {
        // Failed and canceled tasks stop here, since isSuccessful is false for both, so the
        // listener never sees them.
        if(!task.isSuccessful()){
            return;
        }

        // Checked under the lock to skip posting once cleared; SuccessRunnable checks again
        // because clear can still run before it executes.
        synchronized (lock) {
            if(listener == null){
                return;
            }
        }

        executor.execute(new SuccessRunnable(this, task));
    }

    static OnSuccessListener getListener(final SuccessListenerWrapper wrapper) {
        return wrapper.listener;
    }

    static Object getLock(final SuccessListenerWrapper wrapper) {
        return wrapper.lock;
    }
    
}

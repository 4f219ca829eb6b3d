/*
 * Adapts an OnCompleteListener to a task's completion queue. onComplete posts a CompleteRunnable
 * to the executor whenever a listener is still attached, whatever the task's outcome, and clear
 * detaches it. One lock guards the field both here and in CompleteRunnable, which reads it again
 * before calling, so a clear that lands between posting and running suppresses the callback.
 */
package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

final class CompleteListenerWrapper implements CompletionListener {

    private final Object lock = new Object();
    private final Executor executor;
    @Nullable
    @GuardedBy("lock")
    private OnCompleteListener listener;

    public CompleteListenerWrapper(final Executor executor, final OnCompleteListener completeListener){
        this.executor = executor;
        this.listener = completeListener;
    }

    @Override
    public final void clear() {
        synchronized (lock){
            listener = null;
        }
    }

    @Override
    public final void onComplete(final Task task) {
        synchronized (lock){
            if(listener == null){
                return;
            }
        }

        executor.execute(new CompleteRunnable(this, task));
    }

    /**
     * Reads the field without the lock; CompleteRunnable calls it only while holding the monitor
     * from getLock.
     */
    static OnCompleteListener getListener(final CompleteListenerWrapper wrapper) {
        return wrapper.listener;
    }

    static Object getLock(final CompleteListenerWrapper wrapper) {
        return wrapper.lock;
    }
    
}

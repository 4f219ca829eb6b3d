/*
 * Holds a task's outcome and fans it out to listeners. Under the lock, state moves only once, from
 * incomplete to one of result, exception or canceled, and queue.drain then runs outside the lock.
 * Listeners join through the add and continueWith methods, which enqueue first and then call
 * dispatchCompletion, so a task that is already complete is drained again with the new listener
 * queued. Activity-bound success and failure wrappers are also registered with TaskOnStopCallback,
 * whose onStop clears them.
 */
package app.tasks;

import android.app.Activity;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import app.common.internal.Preconditions;

final class TaskImpl<TResult> extends Task<TResult> {

    /**
     * Guards completed, result and exception; canceled is also written while holding it.
     */
    private final Object lock = new Object();
    /**
     * Listeners awaiting completion; drain is called after each completion and after each listener
     * added to a completed task.
     */
    private final TaskQueue queue = new TaskQueue();

    /**
     * Volatile because isCanceled reads it without taking the lock.
     */
    private volatile boolean canceled;
    @GuardedBy("lock")
    private boolean completed;
    @GuardedBy("lock")
    private Object result;
    @GuardedBy("lock")
    private Exception exception;

    /**
     * Used by getResult so that a canceled task, whose result is null, throws
     * CancellationException instead.
     */
    @GuardedBy("lock")
    private final void checkNotCanceled() {
        if (canceled) {
            throw new CancellationException("Task is already canceled.");
        }
    }

    /**
     * Fails through Preconditions.checkState with this message while completed is false.
     */
    @GuardedBy("lock")
    private final void checkComplete() {
        Preconditions.checkState(completed, "Task is not yet complete");
    }

    /**
     * Guards setResult and setException: a second completion throws the exception from
     * TaskExceptions.alreadyComplete instead of overwriting the outcome.
     */
    @GuardedBy("lock")
    private final void checkNotComplete() {
        if(completed) {
            throw TaskExceptions.alreadyComplete(this);
        }
    }

    /**
     * Drains only once the task has completed; before that, the completing setter performs the
     * drain. The lock is released first, so drain runs without this task's lock held.
     */
    private final void dispatchCompletion() {
        synchronized (lock){
            if(!completed){
                return;
            }
        }

        queue.drain(this);
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock){
            return completed;
        }
    }

    @Override
    public final Task<TResult> addOnCompleteListener(final Executor executor, final OnCompleteListener<TResult> onCompleteListener){
        // Enqueued before dispatchCompletion, so an already-complete task is drained with this
        // listener in the queue.
        queue.enqueue(new CompleteListenerWrapper(executor, onCompleteListener));
        dispatchCompletion();
        return this;
    }

    @Override
    public final Task<TResult> addOnCompleteListener(final OnCompleteListener<TResult> onCompleteListener){
        // Defaults to TaskExecutors.MAIN_THREAD.
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, onCompleteListener);
    }

    @Override
    public final Task<TResult> addOnFailureListener(final Activity activity, final OnFailureListener onFailureListener){
        // Always runs on MAIN_THREAD; the activity only decides when the wrapper is cleared.
        final FailureListenerWrapper listener = new FailureListenerWrapper(TaskExecutors.MAIN_THREAD, onFailureListener);
        queue.enqueue(listener);

        // Registers the wrapper weakly with the activity's TaskOnStopCallback, whose onStop calls
        // clear on it.
        TaskOnStopCallback.getOrCreate(activity).addCallback(listener);
        dispatchCompletion();
        return this;
    }

    @Override
    public final Task<TResult> addOnSuccessListener(final Activity activity, final OnSuccessListener<? super TResult> onSuccessListener){
        final SuccessListenerWrapper listener = new SuccessListenerWrapper(TaskExecutors.MAIN_THREAD, onSuccessListener);
        queue.enqueue(listener);

        // Once the activity's onStop has cleared this wrapper, a later success posts nothing.
        TaskOnStopCallback.getOrCreate(activity).addCallback(listener);
        dispatchCompletion();
        return this;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(final Continuation<TResult, TContinuationResult> continuation){
        return continueWith(TaskExecutors.MAIN_THREAD, continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(final Executor executor, final Continuation<TResult, TContinuationResult> continuation){
        // Settled by ContinuationRunnable after this task completes; continueWith returns it at
        // once.
        final TaskImpl<TContinuationResult> completionSource = new TaskImpl<>();
        queue.enqueue(new ContinuationCompletionListener(executor, continuation, completionSource));
        dispatchCompletion();

        return completionSource;
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            // Null while incomplete, after success and after cancellation; only setException and
            // trySetException store a value.
            return exception;
        }
    }

    @Override
    public final TResult getResult() {
        synchronized (lock){
            // Order matters: an incomplete task fails this state check first, a canceled one then
            // throws CancellationException, and a stored exception is rethrown wrapped in
            // TaskRuntimeException, which ContinuationRunnable unwraps.
            checkComplete();
            checkNotCanceled();

            if (exception != null) {
                throw new TaskRuntimeException(exception);
            }

            // May be null, since setResult and trySetResult accept null.
            return (TResult) result;
        }
    }

    @Override
    public final boolean isCanceled() {
        // Reads the volatile flag without taking the lock.
        return canceled;
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock){
            // Example: after trySetCanceled, completed and canceled are both true, so this returns
            // false; after setResult(null), it returns true.
            return completed && !canceled && exception == null;
        }
    }

    public final void setException(final Exception exception){
        // Null is rejected before the lock is taken, so a null exception never marks the task
        // complete.
        Preconditions.checkNotNull(exception, "Exception must not be null");

        synchronized (lock) {
            checkNotComplete();

            // completed and exception are set together under the lock, so readers never see one
            // without the other.
            completed = true;
            this.exception = exception;
        }

        queue.drain(this);
    }

    public final boolean trySetCanceled(){
        synchronized (lock) {
            // Unlike checkNotComplete, this leaves an already-completed task unchanged and returns
            // false; ContinuationRunnable uses this form.
            if (completed) {
                return false;
            }

            completed = true;
            canceled = true;
        }

        queue.drain(this);

        return true;
    }

    public final void setResult(final Object result){
        synchronized (lock) {
            checkNotComplete();
            completed = true;
            this.result = result;
        }

        queue.drain(this);
    }

    public final boolean trySetException(final Exception exception){
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (lock){
            if(completed){
                return false;
            }
            completed = true;
            this.exception = exception;
        }

        queue.drain(this);
        return true;
    }

    /**
     * Returns true only for the call that completed the task; any later call changes nothing and
     * returns false.
     */
    public final boolean trySetResult(final Object result){
        synchronized (lock){
            if(completed){
                return false;
            }

            completed = true;

            this.result = result;
        }

        queue.drain(this);
        return true;
    }

}

/*
 * Abstract read-and-subscribe surface of an asynchronous result. Callers poll its state, read the
 * result or exception, attach listeners, or derive new tasks with continueWith; TaskImpl is the
 * implementation in this package.
 */
package app.tasks;

import android.app.Activity;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {

    public abstract boolean isComplete();

    /**
     * Each add method returns this same task so that calls can be chained.
     */
    public abstract Task<TResult> addOnCompleteListener(final Executor executor, final OnCompleteListener<TResult> onCompleteListener);

    public abstract Task<TResult> addOnCompleteListener(final OnCompleteListener<TResult> onCompleteListener);

    public abstract Task<TResult> addOnFailureListener(final Activity activity, final OnFailureListener onFailureListener);

    public abstract Task<TResult> addOnSuccessListener(final Activity activity, final OnSuccessListener<? super TResult> onSuccessListener);

    /**
     * Returns a new task, settled from the continuation's outcome rather than from this task.
     */
    public abstract <TContinuationResult> Task<TContinuationResult> continueWith(final Continuation<TResult, TContinuationResult> continuation);

    public abstract <TContinuationResult> Task<TContinuationResult> continueWith(final Executor executor, final Continuation<TResult, TContinuationResult> continuation);

    public abstract Exception getException();

    public abstract TResult getResult();

    public abstract boolean isCanceled();

    public abstract boolean isSuccessful();
    
}

/*
 * Queued listener behind continueWith. When the source task completes, whatever its outcome, it
 * posts a ContinuationRunnable to the executor. That runnable runs the continuation and settles
 * completionSource, which is the task continueWith returned.
 */
package app.tasks;

import java.util.concurrent.Executor;

final class ContinuationCompletionListener implements CompletionListener {

    private final TaskImpl completionSource;
    private final Continuation continuation;
    private final Executor executor;

    public ContinuationCompletionListener(final Executor executor, final Continuation continuation, final TaskImpl completionSource){
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    /**
     * Throws UnsupportedOperationException; continueWith does not register this listener with
     * TaskOnStopCallback, which is the caller of clear shown here.
     */
    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onComplete(final Task task) {
        executor.execute(new ContinuationRunnable(this, task));
    }

    static Continuation getContinuation(final ContinuationCompletionListener listener) {
        return listener.continuation;
    }

    static TaskImpl getCompletionSource(final ContinuationCompletionListener listener) {
        return listener.completionSource;
    }

}

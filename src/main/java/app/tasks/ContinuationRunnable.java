/*
 * Runs a continuation against a finished source task and settles the derived task. If the source
 * was canceled, the derived task is canceled; a returned value becomes its result; a thrown
 * exception becomes its failure.
 */
package app.tasks;

final class ContinuationRunnable implements Runnable {
    
    final Task task;
    final ContinuationCompletionListener owner;
    
    ContinuationRunnable(final ContinuationCompletionListener owner, final Task task){
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // A canceled source task cancels the continuation's task.
        if(task.isCanceled()){
            ContinuationCompletionListener.getCompletionSource(owner).trySetCanceled();
            return;
        }
        
        Object result;

        try {
            result = ContinuationCompletionListener.getContinuation(owner).then(task);
        } catch (final TaskRuntimeException exception) {
            // The source's getResult throws TaskRuntimeException when the source failed, and its
            // cause is unwrapped here. For example, if the source failed with an IOException,
            // task.getResult() throws TaskRuntimeException(IOException), and the derived task
            // fails with that IOException itself.
            if(exception.getCause() instanceof Exception){
                ContinuationCompletionListener.getCompletionSource(owner).setException((Exception) exception.getCause());
            } else {
                ContinuationCompletionListener.getCompletionSource(owner).setException(exception);
            }

            return;
        } catch (final Exception exception) {
            // Any other exception, including the ApiException that then declares, fails the
            // derived task as thrown; this catch has to follow the one for its subclass
            // TaskRuntimeException.
            ContinuationCompletionListener.getCompletionSource(owner).setException(exception);
            return;
        }

        // Reached only when then returned normally; a null result is stored as-is.
        ContinuationCompletionListener.getCompletionSource(owner).setResult(result);
    }

}

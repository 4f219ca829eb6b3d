/*
 * Producer side of a task: it owns a TaskImpl, hands out its Task view, which has no setters, and
 * completes it. The set methods throw if the task is already complete, while the try methods
 * return false instead.
 */
package app.tasks;

public class TaskCompletionSource<TResult> {

    private final TaskImpl task;

    public TaskCompletionSource(){
        task = new TaskImpl<TResult>();
    }

    public Task<TResult> getTask(){
        return task;
    }

    public void setException(final Exception exception){
        task.setException(exception);
    }

    public boolean trySetException(final Exception exception){
        return task.trySetException(exception);
    }

    public void setResult(final TResult result){
        task.setResult(result);
    }

    public boolean trySetResult(final TResult result){
        return task.trySetResult(result);
    }

}

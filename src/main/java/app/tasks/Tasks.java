/*
 * Factories for tasks completed at creation; listeners added later still run, because adding one
 * to a completed task triggers a drain. A null exception is rejected by setException.
 */
package app.tasks;

public final class Tasks {

    public static <TResult> Task<TResult> forException(final Exception exception) {
        final TaskImpl<TResult> task = new TaskImpl<>();
        task.setException(exception);
        return task;
    }

    public static <TResult> Task<TResult> forResult(final TResult result){
        final TaskImpl<TResult> task = new TaskImpl<>();
        task.setResult(result);
        return task;
    }

}

package app.tasks;

/**
 * Errors raised when a task's state does not allow the call.
 */
final class TaskExceptions {

    /**
     * A second completion: the message names the outcome the task already holds.
     */
    static IllegalStateException alreadyComplete(final Task task) {
        final Exception exception = task.getException();
        final String outcome = task.isCanceled() ? "cancellation" : exception != null ? "failure" : "result " + task.getResult();
        return new IllegalStateException("Task is already complete with " + outcome, exception);
    }

}

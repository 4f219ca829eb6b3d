/*
 * Unchecked wrapper that getResult throws around a failed task's stored exception.
 */
package app.tasks;

public class TaskRuntimeException extends RuntimeException {
    public TaskRuntimeException(final Throwable cause) {
        super(cause);
    }
}

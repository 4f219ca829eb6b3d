/*
 * Callback given the finished task, whether it succeeded, failed or was canceled.
 */
package app.tasks;

public interface OnCompleteListener<TResult> {

    void onComplete(final Task<TResult> task);

}

/*
 * Common interface of the listeners a task queues; TaskOnStopCallback calls clear when the
 * activity stops.
 */
package app.tasks;

interface CompletionListener<TResult> {

    void clear();

    void onComplete(final Task<TResult> task);

}

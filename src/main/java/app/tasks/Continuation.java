/*
 * Maps a finished task to a value; anything it throws fails the derived task.
 */
package app.tasks;

import common.api.ApiException;

public interface Continuation<TResult, TContinuationResult> {

    TContinuationResult then(final Task<TResult> task) throws ApiException;

}

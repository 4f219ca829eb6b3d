package app.api.internal;

import com.google.android.gms.common.api.Status;

import app.common.internal.StatusResults;

import app.tasks.Task;
import app.tasks.TaskCompletionSource;

/**
 * Utilities for dealing with {@code Task}s.
 *
 * These map {@link com.google.android.gms.common.api.Status} results onto {@code Task}s.
 *
 */
public class TaskUtils {

    /** Converts a {@link Boolean} task into a {@link Void} task. */
    @Deprecated
    public static Task<Void> toVoidTask(Task<Boolean> task) {
        return task.continueWith(new UnregisterListenerChecker());
    }

    /**
     * Exactly one of setResult or setException is called, depending on whether the status
     * succeeded.
     */
    public static <ResultT> void setResultOrError(Status status, ResultT result,
                                                  TaskCompletionSource<ResultT> resultSource) {
        if (status.isSuccess()) {
            resultSource.setResult(result);
        } else {

            resultSource.setException(StatusResults.fromStatus(status));

        }
    }

    /**
     * On success the task completes with a null result.
     */
    public static void setVoidResultOrError(Status status, TaskCompletionSource<Void> resultSource) {
        setResultOrError(status, null, resultSource);
    }
}

/*
 * Collects one connection result and message per API key, then completes a task once every key has
 * reported. Each key starts with a null slot. recordResult fills the slot and counts down. At zero
 * it either fails the task or succeeds it with the map of messages.
 */
package app.api.internal;

import android.util.ArrayMap;

import java.util.Map;
import java.util.Set;

import common.api.AvailabilityException;

import app.status.ConnectionResult;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

public final class ResultTracker {
    private boolean hasFailure;
    private int pendingCount;
    private ArrayMap results;
    private ArrayMap errors;
    private TaskCompletionSource callback;

    /**
     * One pending slot per API key; the task completes once each has its result.
     */
    public ResultTracker(Iterable<ApiKey> keys) {
        this.results = new ArrayMap();
        this.errors = new ArrayMap();
        this.callback = new TaskCompletionSource();
        for (ApiKey key : keys) {
            this.results.put(key, null);
        }
        // Equal keys from the iterable collapse into one map entry, so the count is the number of
        // distinct keys.
        this.pendingCount = this.results.size();
    }

    public final Task<Map<ApiKey, String>> getTask() {
        return this.callback.getTask();
    }

    public final Set getResultKeys() {
        return this.results.keySet();
    }

    public final void recordResult(ApiKey key, ConnectionResult connectionResult, String message) {
        results.put(key, connectionResult);
        errors.put(key, message);
        --this.pendingCount;
        // One failure is enough because the flag is never cleared: with three keys reporting
        // success, failure and success, the count goes 3, 2, 1, 0 and the task fails.
        if (!connectionResult.isSuccess()) {
            this.hasFailure = true;
        }
        if (this.pendingCount == 0) {
            if (this.hasFailure) {
                AvailabilityException availabilityException = new AvailabilityException(results);
                callback.setException(availabilityException);
            } else {
                this.callback.setResult(errors);
            }
        }
    }
}

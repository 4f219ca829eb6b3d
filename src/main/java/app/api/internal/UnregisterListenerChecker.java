/*
 * Task continuation that reads a Boolean result. False throws an ApiException with status code 13
 * and an already-unregistered message; true yields null.
 */
package app.api.internal;

import com.google.android.gms.common.api.Status;

import common.api.ApiException;

import app.tasks.Continuation;
import app.tasks.Task;

final class UnregisterListenerChecker implements Continuation {
    @Override
    public final Object then(Task task) throws ApiException {
        Boolean unregistered = (Boolean) task.getResult();
        if (!unregistered)
            throw new ApiException(new Status(13, "listener already unregistered"));
        return null;
    }
}

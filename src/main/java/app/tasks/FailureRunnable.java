/*
 * Delivers a failed task's exception to the FailureListenerWrapper's listener unless it was
 * cleared, holding the wrapper's lock during the call; the exception passes through
 * Preconditions.checkNotNull first.
 */
package app.tasks;

import app.common.internal.Preconditions;

final class FailureRunnable implements Runnable {
    
    final Task task;
    final FailureListenerWrapper owner;

    FailureRunnable(final FailureListenerWrapper owner, final Task task){
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (FailureListenerWrapper.getLock(owner)) {
            if (FailureListenerWrapper.getListener(owner) != null) {
                FailureListenerWrapper.getListener(owner).onFailure(Preconditions.checkNotNull(task.getException()));
            }
        }
    }

}

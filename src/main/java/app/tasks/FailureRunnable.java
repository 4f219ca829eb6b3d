package app.tasks;

import app.common.internal.Preconditions;

final class FailureRunnable implements Runnable {
    
    final Task task;
    final TaskNotifier owner;

    FailureRunnable(final TaskNotifier owner, final Task task){
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (TaskNotifier.getLock(owner)) {
            if ((TaskNotifier.getListener(owner)) != null) {
                // checkNotNull fails if this runs for a task that has no stored exception.
                TaskNotifier.getListener(owner).onFailure(Preconditions.checkNotNull(task.getException()));
            }
        }
    }

}

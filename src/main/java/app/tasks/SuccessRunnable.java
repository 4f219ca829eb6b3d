/*
 * Passes the task's result to the wrapper's listener under the wrapper's lock, unless it was
 * cleared. Only successful tasks are posted here, and a completed task never changes state, so
 * getResult returns without throwing.
 */
package app.tasks;

final class SuccessRunnable implements Runnable {

    final Task task;
    final SuccessListenerWrapper owner;

    SuccessRunnable(final SuccessListenerWrapper owner, final Task task){
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (SuccessListenerWrapper.getLock(owner)) {
            if(SuccessListenerWrapper.getListener(owner) != null){
                SuccessListenerWrapper.getListener(owner).onSuccess(task.getResult());
            }
        }
    }

}

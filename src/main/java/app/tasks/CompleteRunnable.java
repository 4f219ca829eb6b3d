/*
 * Delivers the task to the wrapper's listener on the wrapper's executor unless clear has nulled it
 * meanwhile; the call runs under the wrapper's lock, so a concurrent clear waits for it to finish.
 */
package app.tasks;

final class CompleteRunnable implements Runnable {

    final CompleteListenerWrapper owner;
    final Task task;

    CompleteRunnable(final CompleteListenerWrapper owner, final Task task){
        this.owner = owner;
        this.task = task;
    }
    
    @Override
    public final void run() {
        synchronized (CompleteListenerWrapper.getLock(owner)){
            if (CompleteListenerWrapper.getListener(owner) != null) {
                CompleteListenerWrapper.getListener(owner).onComplete(task);
            }
        }
    }
}

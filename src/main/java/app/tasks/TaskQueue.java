/*
 * Lazily created queue of completion listeners, each handed the finished task by drain. The
 * draining flag makes a nested or concurrent drain return at once, and the drain already running
 * picks up any listeners enqueued meanwhile.
 */
package app.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

final class TaskQueue {
	@GuardedBy("lock")
	private Queue queue;
	@GuardedBy("lock")
	private boolean draining;
	private final Object lock;
	
	public TaskQueue() {
		this.lock = new Object();
	}
	
	public final void enqueue(CompletionListener completionListener) {
		synchronized (lock) {
			if (queue == null) {
				queue = new ArrayDeque<>();
			}
			queue.add(completionListener);
		}
	}
	
	public final void drain(Task task) {
		synchronized (lock) {
			if (queue == null || draining) {
				return;
			}
			draining = true;
		}
		// Each listener is polled under the lock but invoked outside it, so a listener may enqueue
		// more without blocking; the loop ends only when a poll finds the queue empty.
		while (true) {
			CompletionListener completionListener;
			synchronized (lock) {
				completionListener = (CompletionListener) queue.poll();
				if (completionListener == null) {
					draining = false;
					return;
				}
			}
			completionListener.onComplete(task);
		}
	}
}

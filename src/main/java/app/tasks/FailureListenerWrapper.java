/*
 * Adapts a failure listener to the completion-listener interface. When a task finishes neither
 * successfully nor canceled, it hands a runnable holding this wrapper and the task to the supplied
 * executor. The listener is guarded by a private lock, so clear can detach it from any thread, and
 * once it is detached later completions are dropped.
 */
package app.tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

final class FailureListenerWrapper implements CompletionListener {
	@GuardedBy("lock")
	@Nullable
	private OnFailureListener failureListener;
	private final Object lock;
	
	private final Executor executor;
	
	public FailureListenerWrapper(Executor executor, OnFailureListener failureListener) {
		this.lock = new Object();
		this.executor = executor;
		this.failureListener = failureListener;
	}
	
	/**
	 * Package-level accessors that give other classes the listener and the lock that guards it.
	 */
	static OnFailureListener getListener(FailureListenerWrapper wrapper) {
		return wrapper.failureListener;
	}
	
	static Object getLock(FailureListenerWrapper wrapper) {
		return wrapper.lock;
	}
	
	@Override
	public final void clear() {
		synchronized (lock) {
			failureListener = null;
		}
	}
	
	@Override
	public final void onComplete(final Task task) {
		// Both conditions must hold, so a canceled task is never reported as a failure.
		if (!task.isSuccessful() && !task.isCanceled()) {
			synchronized (lock) {
				if (failureListener == null) {
					return;
				}
			}
			executor.execute(new FailureRunnable(this, task));
		}
	}
}

package inappreview.service;

import app.tasks.TaskCompletionSource;

/**
 * Base class for connection work. Any Exception from runTask fails the linked completion source
 * instead of propagating.
 */
public abstract class ServiceTask implements Runnable {
	private final TaskCompletionSource task;
	
	ServiceTask() {
		// This form has no completion source, so fail does nothing for it.
		this.task = null;
	}
	
	public ServiceTask(TaskCompletionSource task) {
		this.task = task;
	}
	
	protected abstract void runTask();
	
	final TaskCompletionSource getTask() {
		return this.task;
	}
	
	public final void fail(Exception e) {
		if (this.task != null) {
			this.task.trySetException(e);
		}
	}
	
	// Run the task; if an exception is thrown, fail the task.
	@Override
	public final void run() {
		try {
			this.runTask();
		} catch (Exception e) {
			this.fail(e);
		}
	}
}

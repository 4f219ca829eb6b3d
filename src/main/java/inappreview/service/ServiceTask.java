/*
 * Base for work run on the connection's handler thread: run calls runTask and routes any thrown
 * Exception into the completion source, so the request fails rather than the thread. Tasks built
 * with the no-argument constructor have no source, and their failures are dropped; Errors are not
 * caught.
 */
package inappreview.service;

import app.tasks.TaskCompletionSource;

public abstract class ServiceTask implements Runnable {
	private final TaskCompletionSource completionSource;
	
	ServiceTask() {
		this.completionSource = null;
	}
	
	public ServiceTask(TaskCompletionSource completionSource) {
		this.completionSource = completionSource;
	}
	
	protected abstract void runTask();
	
	final TaskCompletionSource getCompletionSource() {
		return this.completionSource;
	}
	
	public final void fail(Exception e) {
		if (this.completionSource != null) {
			this.completionSource.trySetException(e);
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

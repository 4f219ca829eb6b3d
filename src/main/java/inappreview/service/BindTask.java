package inappreview.service;

import app.tasks.TaskCompletionSource;

/**
 * Defers connectAndRun to the handler thread. Its completion source fails if connecting throws.
 */
final class BindTask extends ServiceTask {
	final ServiceConnectionManager manager;
	final ServiceTask task2;
	
	BindTask(ServiceConnectionManager manager, TaskCompletionSource task1, ServiceTask task2) {
		super(task1);
		this.manager = manager;
		this.task2 = task2;
	}
	
	@Override
	public final void runTask() {
		ServiceConnectionManager.connectAndRun(manager, task2);
	}
}

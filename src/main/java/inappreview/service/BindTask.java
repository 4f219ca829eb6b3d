/*
 * Task posted to the manager's handler thread that binds if needed and then runs or queues the
 * wrapped task. It shares that task's completion source, so a failure here fails the same request.
 */
package inappreview.service;

import app.tasks.TaskCompletionSource;

final class BindTask extends ServiceTask {
	final ServiceConnectionManager manager;
	final ServiceTask task;
	
	BindTask(ServiceConnectionManager manager, TaskCompletionSource completionSource, ServiceTask task) {
		super(completionSource);
		this.manager = manager;
		this.task = task;
	}
	
	@Override
	public final void runTask() {
		ServiceConnectionManager.connectAndRun(manager, task);
	}
}

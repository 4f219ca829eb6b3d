/*
 * Runs once the service connects: it wraps the binder as a review service, registers for its
 * death, clears the binding flag, then runs every task queued while binding and empties the queue.
 */
package inappreview.service;

import android.os.IBinder;

import java.util.List;

final class ConnectedTask extends ServiceTask {
	final ManagedServiceConnection connection;
	final IBinder binder;
	
	ConnectedTask(ManagedServiceConnection connection, IBinder binder) {
		this.connection = connection;
		this.binder = binder;
	}
	
	@Override
	public final void runTask() {
		ServiceConnectionManager.setService(connection.manager, ReviewServiceStub.asInterface(binder));
		ServiceConnectionManager.linkToBinderDeath(connection.manager);
		// With binding false and a service set, connectAndRun runs new tasks directly instead of
		// queueing them.
		ServiceConnectionManager.clearBinding(connection.manager, false);
		for (Runnable runnable : (List<Runnable>) ServiceConnectionManager.pendingTasksOf(connection.manager)) {
			runnable.run();
		}
		ServiceConnectionManager.pendingTasksOf(connection.manager).clear();
	}
}

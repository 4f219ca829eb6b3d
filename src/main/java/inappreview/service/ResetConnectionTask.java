/*
 * Drops a lost service: it stops watching the old binder for death, forgets the service and clears
 * the binding flag, so the next request starts a fresh bind.
 */
package inappreview.service;

final class ResetConnectionTask extends ServiceTask {
	final ManagedServiceConnection connection;
	
	ResetConnectionTask(ManagedServiceConnection connection) {
		this.connection = connection;
	}
	
	@Override
	public final void runTask() {
		ServiceConnectionManager.unlinkFromBinderDeath(connection.manager);
		ServiceConnectionManager.setService(connection.manager, null);
		ServiceConnectionManager.clearBinding(connection.manager, false);
	}
}

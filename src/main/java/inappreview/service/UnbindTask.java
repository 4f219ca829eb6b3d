/*
 * Posted by release: if a service is connected it unbinds and resets the binding flag, the service
 * and the connection. In every case it then fails the requests still outstanding.
 */
package inappreview.service;

final class UnbindTask extends ServiceTask {
	final ServiceConnectionManager manager;
	
	UnbindTask(ServiceConnectionManager manager) {
		this.manager = manager;
	}
	
	@Override
	public final void runTask() {
		if (ServiceConnectionManager.serviceOf(manager) != null) {
			ServiceConnectionManager.loggerOf(manager).logInfo("Unbind from service.");
			// Passes the same ServiceConnection object given to bindService, which the platform
			// needs in order to unbind.
			ServiceConnectionManager.contextOf(manager).unbindService(ServiceConnectionManager.serviceConnectionOf(manager));
			ServiceConnectionManager.clearBinding(manager, false);
			ServiceConnectionManager.setService(manager, null);
			ServiceConnectionManager.clearServiceConnection(manager, null);
		}
		ServiceConnectionManager.failRequests(manager);
	}
}

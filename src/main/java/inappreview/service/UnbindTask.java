package inappreview.service;

final class UnbindTask extends ServiceTask {
	final ServiceConnectionManager manager;
	
	UnbindTask(ServiceConnectionManager manager) {
		this.manager = manager;
	}
	
	@Override
	public final void runTask() {
		ServiceConnectionManager connectionManager = manager;
		// Unbinds only when a service is set. Outstanding requests fail either way below.
		if (ServiceConnectionManager.serviceOf(connectionManager) != null) {
			ServiceConnectionManager.loggerOf(connectionManager).logInfo("Unbind from service.", new Object[0]);
			// The connection is read here, before clearServiceConnection nulls it.
			ServiceConnectionManager.contextOf(connectionManager).unbindService(ServiceConnectionManager.serviceConnectionOf(connectionManager));
			ServiceConnectionManager.clearBinding(connectionManager, false);
			ServiceConnectionManager.setService(connectionManager, null);
			ServiceConnectionManager.clearServiceConnection(connectionManager, null);
		}
		ServiceConnectionManager.failRequests(connectionManager);
	}
}

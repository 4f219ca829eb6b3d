package inappreview.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Hands the connection events of the bound review service to its manager's handler thread.
 */
final class ManagedServiceConnection implements ServiceConnection {
	final ServiceConnectionManager manager;
	
	ManagedServiceConnection(ServiceConnectionManager manager, Object marker) {
		this.manager = manager;
	}
	
	@Override
	public final void onServiceConnected(ComponentName name, IBinder binder) {
		manager.getHandler().post(new ConnectedTask(this, binder));
	}
	
	@Override
	public final void onServiceDisconnected(ComponentName name) {
		manager.getHandler().post(new ResetConnectionTask(this));
	}
}

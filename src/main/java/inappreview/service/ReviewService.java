/*
 * Remote review service interface: one call sends a package name, a Bundle and a callback that
 * receives the reply.
 */
package inappreview.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ReviewService extends IInterface {
	void requestReview(String packageName, Bundle data, ReviewCallback callback) throws RemoteException;
}

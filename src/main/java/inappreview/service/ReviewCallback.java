/*
 * Binder interface through which the remote service delivers its result as a Bundle.
 */
package inappreview.service;

import android.os.Bundle;
import android.os.IInterface;

public interface ReviewCallback extends IInterface {
	void onResult(Bundle data);
}

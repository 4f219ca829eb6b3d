/*
 * Declares the binder callbacks through which the remote side reports post-init completion, with
 * or without connection info, and account validation results.
 */
package app.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public interface ServiceCallbacks extends IInterface {
    void onPostInitCompleteWithConnectionInfo(int errorCode, IBinder binder, ServiceRequest connectionRequest);

    void onPostInitComplete(int errorCode, IBinder binder, Bundle params);

    void onAccountValidationComplete(int errorCode, Bundle params);
}

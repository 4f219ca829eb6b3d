package app.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Callbacks the remote side invokes; each one carries an errorCode with its payload.
 */
public interface ServiceCallbacks extends IInterface {
    void onPostInitHandler(int errorCode, IBinder binder, ServiceRequest connectionRequest);

    void onServiceConnected(int errorCode, IBinder binder, Bundle params);

    void onPostInitComplete(int errorCode, Bundle params);
}

/*
 * Binder interface exposing wrapped certificate data and an int version, where each call may throw
 * RemoteException.
 */
package app.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

import dynamic.ObjectWrapper;

public interface ICertData extends IInterface {
    int getVersion() throws RemoteException;

    ObjectWrapper getCertData() throws RemoteException;
}

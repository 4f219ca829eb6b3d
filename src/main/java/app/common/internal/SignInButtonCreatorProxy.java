/*
 * Client-side proxy for a binder interface with one call. The call sends a wrapped object and a
 * ScopesRequest as transaction code 2 and unwraps the returned binder as an ObjectWrapper.
 */
package app.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.ObjectWrapper;
import ipc.base.ParcelHelper;
import ipc.base.ProxyBase;

public final class SignInButtonCreatorProxy extends ProxyBase {

    SignInButtonCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    public final ObjectWrapper createSignInButton(ObjectWrapper objectWrapper, ScopesRequest options) throws RemoteException {
        Parcel data = newRequestParcel();
        // Arguments are written in the order the remote side reads them: the interface first, then
        // the parcelable.
        ParcelHelper.writeStrongInterface(data, objectWrapper);
        ParcelHelper.writeParcelable(data, options);
        Parcel reply = transactAndRead(2, data);
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read out.
        reply.recycle();
        return wrapper;
    }
}

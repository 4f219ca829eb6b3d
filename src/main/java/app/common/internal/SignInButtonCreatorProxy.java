package app.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.ObjectWrapper;
import ipc.base.ParcelHelper;
import ipc.base.ProxyBase;

public final class SignInButtonCreatorProxy extends ProxyBase {

    SignInButtonCreatorProxy(IBinder iBinder) {
        // The descriptor must match the interface token the remote stub checks.
        super(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    public final ObjectWrapper createSignInButton(ObjectWrapper objectWrapper, ScopesRequest options) throws RemoteException {
        Parcel obtainParcel = newRequestParcel();
        ParcelHelper.writeStrongInterface(obtainParcel, objectWrapper);
        ParcelHelper.writeParcelable(obtainParcel, options);
        // Transaction code 2 and the write order, wrapper then options, must match what the remote
        // stub reads.
        Parcel transactAndRead = transactAndRead(2, obtainParcel);
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        // The binder is read before the reply is recycled; the parcel must not be touched
        // afterwards.
        transactAndRead.recycle();
        return asInterface;
    }
}

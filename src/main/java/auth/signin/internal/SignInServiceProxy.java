/*
 * Client-side proxy for the sign-in service binder; requestAccountAuth sends an AccountRequest and
 * a callbacks object as transaction 12.
 */
package auth.signin.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.base.ParcelHelper;
import ipc.base.ProxyBase;

public final class SignInServiceProxy extends ProxyBase
{

    SignInServiceProxy(IBinder binder)
    {
        super(binder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void requestAccountAuth(AccountRequest request, SignInCallbacks callbacks)
        throws RemoteException
    {
        Parcel parcel = newRequestParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongInterface(parcel, callbacks);
        // The reply is recycled without being read, so any result reaches the caller only through
        // the callbacks.
        transactAndRead(12, parcel).recycle();
    }
}

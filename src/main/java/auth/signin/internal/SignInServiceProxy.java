package auth.signin.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import binder.ParcelCodec;

public final class SignInServiceProxy extends BaseProxy
{

    SignInServiceProxy(IBinder ibinder)
    {
        // This descriptor must equal the remote service's interface token.
        super(ibinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    /**
     * Sends transaction code 12 with the request first and then the callback binder; the service
     * reads them in that order.
     */
    public final void requestAccountAuth(AccountRequest accountrequest, SignInCallbacks signincallbacks)
        throws RemoteException
    {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelCodec.writeParcelable(parcel, accountrequest);
        ParcelCodec.writeStrongInterface(parcel, signincallbacks);
        transactAndReadExceptionReturnVoid(12, parcel);
    }
}

/*
 * Client-side binder proxy that asks a remote IAccountAccessor for its account by sending
 * transaction 2 and reading an Account from the reply.
 */
package app.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.base.ParcelHelper;
import ipc.base.ProxyBase;

/**
 * Remote AccountAccessor: transaction 2 answers the account as a typed object.
 */
final class AccountAccessorProxy extends ProxyBase implements AccountAccessor {
    AccountAccessorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    public Account getAccount() throws RemoteException {
        Parcel reply = transactAndRead(2, newRequestParcel());
        try {
            return ParcelHelper.readParcelable(reply, Account.CREATOR);
        } finally {
            // The reply is recycled even when reading the account throws.
            reply.recycle();
        }
    }
}

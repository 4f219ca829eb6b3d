// Stand-in for the Play services sign-in service (a host these machines lack).
package auth.signin.internal;

import android.accounts.Account;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.status.ConnectionResult;
import ipc.base.ParcelHelper;
import safeparcel.ParcelWriter;

/**
 * A stand-in for the Play services sign-in service, bound in-process. An account resolution
 * (code 12) is answered through the caller's callbacks (code 8): with the account that a test's
 * own signIn call gave it, behind an account accessor binder, or else with a refusal (code 4,
 * sign-in required).
 */
public final class SignInService extends Binder {
    private Account account;

    public SignInService() {
        attachInterface(null, "com.google.android.gms.signin.internal.ISignInService");
    }

    public void signIn(Account account) {
        this.account = account;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 12) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.signin.internal.ISignInService");
        ParcelHelper.readParcelable(data, AccountRequest.CREATOR);
        IBinder callbacks = data.readStrongBinder();
        reply.writeNoException();
        Parcel answer = Parcel.obtain();
        try {
            answer.writeInterfaceToken("com.google.android.gms.signin.internal.ISignInCallbacks");
            ParcelHelper.writeParcelable(answer, account == null ? response(4, null) : response(0, accountData(new Accessor(account))));
            callbacks.transact(8, answer, null, FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
        return true;
    }

    // The service's own wire layout of its answer: version, result, account data.
    private static Parcelable response(int resultCode, Parcelable accountData) {
        return parcelable((parcel, flags) -> {
            ParcelWriter.writeInt(parcel, 1, 1);
            ParcelWriter.writeParcelable(parcel, 2, new ConnectionResult(resultCode), flags, false);
            ParcelWriter.writeParcelable(parcel, 3, accountData, flags, false);
        });
    }

    private static Parcelable accountData(IBinder accessor) {
        return parcelable((parcel, flags) -> {
            ParcelWriter.writeInt(parcel, 1, 1);
            ParcelWriter.writeIBinder(parcel, 2, accessor, false);
            ParcelWriter.writeParcelable(parcel, 3, new ConnectionResult(0), flags, false);
        });
    }

    private interface Fields {
        void write(Parcel parcel, int flags);
    }

    private static Parcelable parcelable(Fields fields) {
        return new Parcelable() {
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                int start = ParcelWriter.beginObjectHeader(parcel);
                fields.write(parcel, flags);
                ParcelWriter.finishObjectHeader(parcel, start);
            }
        };
    }

    /** Answers the signed-in account (code 2). */
    private static final class Accessor extends Binder {
        private final Account account;

        Accessor(Account account) {
            this.account = account;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 2) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface("com.google.android.gms.common.internal.IAccountAccessor");
            reply.writeNoException();
            ParcelHelper.writeParcelable(reply, account);
            return true;
        }
    }
}

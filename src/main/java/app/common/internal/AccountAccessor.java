/*
 * Declares a binder interface with one remote call that returns an Account, plus an abstract Stub.
 * The Stub's asInterface converts an IBinder into that interface: it returns a same-process object
 * directly and wraps any other binder in AccountAccessorProxy.
 */
package app.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import ipc.base.StubBase;

public interface AccountAccessor extends IInterface {
    Account getAccount() throws RemoteException;

    static abstract class Stub extends StubBase implements AccountAccessor {
        public static AccountAccessor asInterface(IBinder obj) {
            // A null binder yields null rather than a proxy.
            if (obj == null) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (iInterface instanceof AccountAccessor) {
                return (AccountAccessor) iInterface;
            }
            return new AccountAccessorProxy(obj);
        }

        protected Stub() {
            super(null);
        }
    }
}

package app.common.internal;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;

final class AccountUtils {
    private AccountUtils() {
    }

    /** The accessor's account, asked under this process's identity; null if it can't be had. */
    static Account toAccount(AccountAccessor accessor) {
        if (accessor == null) {
            return null;
        }
        long identity = Binder.clearCallingIdentity();
        try {
            return accessor.getAccount();
        } catch (RemoteException e) {
            return null;
        } finally {
            Binder.restoreCallingIdentity(identity);
        }
    }
}

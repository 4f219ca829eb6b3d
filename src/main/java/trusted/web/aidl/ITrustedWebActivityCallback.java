/*
 * Declares a binder interface with no calls beyond asBinder, and a Stub whose asInterface turns an
 * IBinder into that interface. It uses the same-process object when the binder holds one and
 * otherwise wraps the binder in a Proxy.
 */
package trusted.web.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ITrustedWebActivityCallback extends IInterface {
    public static abstract class Stub extends Binder implements ITrustedWebActivityCallback {

        private static class Proxy implements ITrustedWebActivityCallback {
            private IBinder remote;

            Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }

        public static ITrustedWebActivityCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(ITrustedWebActivityCallback.DESCRIPTOR);
            return (queryLocalInterface == null || !(queryLocalInterface instanceof ITrustedWebActivityCallback)) ? new Proxy(binder) : (ITrustedWebActivityCallback) queryLocalInterface;
        }
    }

    /**
     * Replacing each '$' with '.' gives the dotted name used as the key for queryLocalInterface.
     */
    String DESCRIPTOR = "android$support$customtabs$trusted$ITrustedWebActivityCallback".replace('$', '.');
}

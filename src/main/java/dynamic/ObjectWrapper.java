/*
 * Declares a binder interface with no methods of its own; its Stub converts an IBinder into an
 * ObjectWrapper.
 */
package dynamic;

import android.os.IBinder;
import android.os.IInterface;

import ipc.base.StubBase;

public interface ObjectWrapper extends IInterface {

    abstract class Stub extends StubBase implements ObjectWrapper {

        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static ObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A binder in this process returns its local object, which is used directly; any other
            // binder, or a local object of another type, is wrapped in a proxy.
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (iInterfaceQueryLocalInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) iInterfaceQueryLocalInterface;
            }
            return new ObjectWrapperProxy(iBinder);
        }
    }
}

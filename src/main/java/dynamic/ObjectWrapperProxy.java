/*
 * Client-side proxy that wraps a remote IBinder under the same interface descriptor as
 * ObjectWrapper.Stub.
 */
package dynamic;

import android.os.IBinder;

import ipc.base.ProxyBase;

public final class ObjectWrapperProxy extends ProxyBase implements ObjectWrapper {

    ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}

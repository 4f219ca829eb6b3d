/*
 * Checks that calls made through the AIDL proxy of ITrustedWebActivityService reach an in-process
 * stub implementation. A plain Binder with no local interface forwards every transaction to the
 * stub, so asInterface must wrap it in a proxy. Each call is then written to a Parcel and read
 * back by the stub's dispatch, and arguments, return values, null results and binder arguments are
 * checked after that round trip.
 */
package trusted.web.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrustedWebServiceTest {
    @Test
    public void callsThroughTheProxyReachTheStub() {
        final ITrustedWebActivityService.Stub service = new ITrustedWebActivityService.Stub() {
            public Bundle getActiveNotifications() {
                return null;
            }

            public int getSmallIconId() {
                return 12;
            }

            public Bundle getSmallIconBitmap() {
                return null;
            }

            public Bundle areNotificationsEnabled(Bundle args) {
                return null;
            }

            public Bundle notifyNotificationWithChannel(Bundle args) {
                Bundle result = new Bundle();
                // Echoing the "id" argument back shows that the argument Bundle was written by the
                // proxy and read by the stub intact.
                result.putString("echo", args.getString("id"));
                return result;
            }

            public void cancelNotification(Bundle args) {
            }

            public Bundle extraCommand(String commandName, Bundle args, IBinder callbackBinder) {
                Bundle result = new Bundle();
                result.putString("command", commandName);
                // Only whether a binder arrived is recorded, since a binder that crossed a parcel
                // cannot be compared by content.
                result.putBoolean("callback", callbackBinder != null);
                return result;
            }
        };
        // No local interface on this binder: the client sees the service as in another process.
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Handing the raw transaction to service.transact runs the stub's own onTransact
                // dispatch, so the round trip covers both the proxy's marshalling and the stub's
                // unmarshalling.
                return service.transact(code, data, reply, flags);
            }
        };
        // Given the stub itself, asInterface finds its local interface and returns the same object
        // unwrapped.
        assertSame(service, ITrustedWebActivityService.Stub.asInterface(service));
        ITrustedWebActivityService proxy = ITrustedWebActivityService.Stub.asInterface(remote);
        assertEquals(12, proxy.getSmallIconId());
        Bundle args = new Bundle();
        args.putString("id", "n1");
        assertEquals("n1", proxy.notifyNotificationWithChannel(args).getString("echo"));
        Bundle reply = proxy.extraCommand("refresh", null, new Binder());
        assertEquals("refresh", reply.getString("command"));
        assertTrue(reply.getBoolean("callback"));
        // A null Bundle from the service must come back as null through the proxy, not as an empty
        // Bundle.
        assertNull(proxy.getActiveNotifications());
    }
}

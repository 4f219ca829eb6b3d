/*
 * Drives a client that binds straight to a given service component, using Robolectric's shadow
 * application to decide which components can be bound. The first half binds a registered component
 * and checks the connecting, connected and disconnected states and the connected callback. The
 * second half makes a component unbindable and checks that only the failure callback fires, with
 * an error code.
 */
package app.api.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NonGmsServiceBrokerClientTest {
    /**
     * Records events in call order: strings for connection callbacks and error codes for failures,
     * so one list comparison checks both kinds.
     */
    private final List<Object> seen = new ArrayList<>();
    private final ConnectionCallbacks callbacks = new ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle connectionHint) {
            seen.add("connected");
        }

        @Override
        public void onConnectionSuspended(int cause) {
            seen.add("suspended " + cause);
        }
    };

    @Test
    public void bindsByComponentAndReportsFailedBind() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName service = new ComponentName("com.example.host", "com.example.host.Service");
        shadowOf(app).setComponentNameAndServiceForBindService(service, new Binder());
        NonGmsServiceBrokerClient client = new NonGmsServiceBrokerClient(app, Looper.getMainLooper(), service, callbacks, result -> seen.add(result.getErrorCode()));
        client.connect(null);
        // The bind has not finished until the main looper runs, so right after connect the client
        // is still connecting.
        assertTrue(client.isConnecting());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(client.isConnected());
        assertEquals("com.example.host", client.getConnectedPackage());
        assertEquals(List.of("connected"), seen);
        client.disconnect();
        assertFalse(client.isConnected());
        // Runs any work the disconnect queued on the main looper before the event list is cleared
        // for the second client.
        shadowOf(Looper.getMainLooper()).idle();
        seen.clear();

        ComponentName missing = new ComponentName("com.example.host", "com.example.host.Missing");
        shadowOf(app).declareComponentUnbindable(missing);
        NonGmsServiceBrokerClient refused = new NonGmsServiceBrokerClient(app, Looper.getMainLooper(), missing, callbacks, result -> seen.add(result.getErrorCode()));
        refused.connect(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(refused.isConnected() || refused.isConnecting());
        // A refused bind leaves the client neither connected nor connecting, records no connected
        // event, and reports error code 16 through the failure callback.
        assertEquals(List.of(16), seen);
    }
}

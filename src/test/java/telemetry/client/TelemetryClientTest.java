/*
 * Connects the client from ClientFactory through a GmsServiceBroker that the shadowed application
 * returns for the telemetry start intent, with a TelemetryService registered in it. The test sends
 * one ResultListParcel and checks that the task succeeded and that the service received one parcel
 * whose marshalled bytes equal those of the one sent.
 */
package telemetry.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.GmsServiceBroker;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.internal.ClientFactory;
import app.common.internal.ResultListParcel;
import app.common.internal.SessionRecord;
import app.tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class TelemetryClientTest {
    /**
     * Marshals through a Parcel, so two parcels count as equal when their written bytes match.
     */
    private static byte[] bytes(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    @Test
    public void sendsTheItemsToTheTelemetryService() {
        Application app = RuntimeEnvironment.getApplication();
        TelemetryService service = new TelemetryService();
        GmsServiceBroker broker = new GmsServiceBroker();
        broker.register(270, service);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent("com.google.android.gms.common.telemetry.service.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "Broker"), broker);
        ResultListParcel items = new ResultListParcel(3, Arrays.asList(new SessionRecord(1, 2, 3, 10L, 20L, "app.main", "call", 0, 4),
                new SessionRecord(2, 0, 0, 30L, 40L, "app.main", "other", 1, 0)));

        // The returned task is settled once the main looper has run the binding and the call.
        Task<Void> sent = ClientFactory.create(app).sendTelemetry(items);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(sent.isSuccessful());
        assertEquals(1, service.received.size());
        // Byte equality shows both records and the leading 3 arrived unchanged.
        assertArrayEquals(bytes(items), bytes(service.received.get(0)));
    }
}

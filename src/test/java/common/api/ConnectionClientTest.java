/*
 * Checks a connection client end to end. An API made from a test client builder connects through a
 * fake broker served for the test start action, and queued calls then run against the service the
 * broker hands out for the client's service id. A status with a pending intent becomes a
 * ResolvableApiException, another failing status becomes an ApiException, and an unregistered
 * service id fails with code 16. A listener registration runs its register body, and unregistering
 * by key runs the unregister body once, with a second attempt reporting false.
 */
package common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.internal.GmsServiceBroker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.internal.ConnectionCallbacks;
import app.api.internal.ConnectionResultCallback;
import app.api.internal.RegistrationMethods;
import app.api.internal.TaskApiCall;
import app.api.internal.TaskUtils;
import app.common.internal.AccountScopedClient;
import app.common.internal.ClientSettings;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

@RunWith(RobolectricTestRunner.class)
public class ConnectionClientTest {
    /**
     * A minimal account-scoped client: it wraps the raw binder in an IInterface that returns that
     * same binder, and names the descriptor and start action that the broker setup below matches.
     */
    static final class TestClient extends AccountScopedClient<IInterface> {
        TestClient(Context context, Looper looper, int serviceId, ClientSettings settings, app.api.internal.ConnectionCallbacks callbacks, ConnectionResultCallback failed) {
            super(context, looper, serviceId, settings, callbacks, failed);
        }

        @Override
        protected IInterface createServiceInterface(final IBinder binder) {
            return () -> binder;
        }

        @Override
        protected String getServiceDescriptor() {
            return "test.IService";
        }

        @Override
        protected String getStartServiceAction() {
            return "test.START";
        }
    }

    /**
     * Builds the test API with a client builder that passes the given service id on, so the id
     * decides which broker registration the client reaches.
     */
    static Api<Api.ApiOptions.NoOptions> api(final int serviceId) {
        return new Api<>("Test.API", new Api.ClientBuilder<TestClient, Api.ApiOptions.NoOptions>() {
            @Override
            public TestClient buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options, ConnectionCallbacks callbacks, ConnectionResultCallback failed) {
                return new TestClient(context, looper, serviceId, settings, callbacks, failed);
            }
        }, new Api.ClientKey<TestClient>());
    }

    /**
     * Wraps a body that takes the connected client and a completion source into a read call, and
     * returns that call's task.
     */
    static <T> Task<T> call(ConnectionClient<?> client, app.api.internal.TwoArgConsumer<TestClient, app.tasks.TaskCompletionSource<T>> body) {
        return client.doRead(TaskApiCall.builder().run(body).build());
    }

    @Test
    public void runsCallsAndRegistrationsOnTheServiceTheBrokerHandsOutAndMapsFailedStatus() {
        Application app = RuntimeEnvironment.getApplication();
        Binder service = new Binder();
        // Attaches the descriptor the test client names, with a null interface object.
        service.attachInterface(null, "test.IService");
        GmsServiceBroker broker = new GmsServiceBroker();
        // Only id 7 is registered, so a client built with id 8 gets no service.
        broker.register(7, service);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent("test.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "Broker"), broker);
        // An immutable pending intent that makes status 6 resolvable.
        PendingIntent resolution = PendingIntent.getActivity(app, 0, new Intent("fix"), PendingIntent.FLAG_IMMUTABLE);

        ConnectionClient<Api.ApiOptions.NoOptions> client = new ConnectionClient<>(app, api(7), Api.ApiOptions.NO_OPTIONS, ConnectionClient.Settings.DEFAULT_SETTINGS);
        // Each task is checked only after the single idle below, which runs the connection and the
        // queued calls.
        Task<IBinder> served = call(client, (c, source) -> source.setResult(c.getConnectedService().asBinder()));
        Task<Void> resolvable = call(client, (c, source) -> TaskUtils.setVoidResultOrError(new Status(6, "settings", resolution), source));
        Task<Void> failed = call(client, (c, source) -> TaskUtils.setVoidResultOrError(new Status(8), source));
        // Built with id 8, which the broker has no service for.
        Task<Void> unavailable = call(new ConnectionClient<>(app, api(8), Api.ApiOptions.NO_OPTIONS, ConnectionClient.Settings.DEFAULT_SETTINGS),
                (c, source) -> source.setResult(null));
        ListenerHolder<Object> holder = ListenerHolders.createListenerHolder(new Object(), Looper.getMainLooper(), "l");
        List<String> calls = new ArrayList<>();
        // Each body records its name and casts its source to the type its task is read as: Void
        // for register, Boolean for unregister.
        Task<Void> registered = client.doRegister(RegistrationMethods.builder()
                .register((c, source) -> { calls.add("register"); ((TaskCompletionSource<Void>) source).setResult(null); })
                .unregister((c, source) -> { calls.add("unregister"); ((TaskCompletionSource<Boolean>) source).setResult(true); })
                .withHolder(holder).build());
        Task<Boolean> removed = client.doUnregister(holder.getListenerKey());
        // The second unregister for the same key finds nothing, so its task gives false.
        Task<Boolean> removedAgain = client.doUnregister(holder.getListenerKey());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(registered.isSuccessful());
        assertEquals(Arrays.asList("register", "unregister"), calls);
        assertTrue(removed.getResult());
        assertFalse(removedAgain.getResult());
        assertEquals(service, served.getResult());
        // Status 6 with a resolution becomes a ResolvableApiException, while status 8 without one
        // becomes a plain ApiException.
        assertEquals(6, ((ResolvableApiException) resolvable.getException()).getStatusCode());
        assertFalse(failed.getException() instanceof ResolvableApiException);
        assertEquals(8, ((ApiException) failed.getException()).getStatusCode());
        assertTrue(unavailable.getException() instanceof ApiException);
        // The client whose service id has no registration fails with status code 16.
        assertEquals(16, ((ApiException) unavailable.getException()).getStatusCode());
    }
}

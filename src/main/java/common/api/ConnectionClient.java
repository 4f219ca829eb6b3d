/*
 * Turns each request into a PendingCall, moves it to the main looper through one shared static
 * handler, and hands it to the Connection stored under this client's ApiKey, creating and caching
 * that Connection on first use. A Connection runs a call at once while its client is connected.
 * Otherwise it queues the call and starts a connect, then drains the queue in arrival order in
 * onConnected, or fails every queued call in onResult. Registrations live in the Connection, so
 * any ConnectionClient with an equal key reaches the same listeners.
 */
package common.api;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

import app.api.internal.ApiKey;
import app.api.internal.RegistrationMethods;
import app.api.internal.StatusExceptionConverter;
import app.api.internal.StatusExceptionMapper;
import app.api.internal.TaskApiCall;
import app.common.internal.ClientSettings;
import app.common.internal.ServiceConnectionBase;
import app.status.ConnectionResult;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

/**
 * Runs an API's calls on its client. One client per API and options serves every ConnectionClient
 * of the process: it is built and connected on first use, calls wait until it is connected, and
 * a failed connection fails them with the exception the mapper makes of its Status. Everything
 * runs on the main looper.
 */
public class ConnectionClient<O extends Api.ApiOptions> {
    /**
     * Static, so the Connection outlives each ConnectionClient. All gets and puts happen in
     * runnables on the main looper, which runs them one at a time; the lock on this map only
     * guards the lazy creation of the handler.
     */
    private static final Map<ApiKey<?>, Connection> connections = new HashMap<>();
    private static Handler handler;

    private final Context context;
    private final Api<O> api;
    private final O options;
    private final ApiKey<O> apiKey;
    private final StatusExceptionMapper mapper;

    public static class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings(new StatusExceptionConverter());

        final StatusExceptionMapper mapper;

        Settings(StatusExceptionMapper mapper) {
            this.mapper = mapper;
        }
    }

    public ConnectionClient(Context context, Api<O> api, O options, Settings settings) {
        // The application context is kept because a Connection built from it stays in the static
        // map for the life of the process.
        this.context = context.getApplicationContext();
        this.api = api;
        this.options = options;
        // ConnectionClients whose keys are equal as map keys share one Connection and therefore
        // one client and one registration table.
        this.apiKey = ApiKey.create(api, options, null);
        this.mapper = settings.mapper;
    }

    public ConnectionClient(Context context, Api<O> api, O options, StatusExceptionMapper mapper) {
        this(context, api, options, new Settings(mapper));
    }

    /** The caller's attribution tag (API 30 and later), else null. */
    protected String getContextAttributionTag() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? context.getAttributionTag() : null;
    }

    public <T> Task<T> doRead(TaskApiCall call) {
        return runApiCall(call);
    }

    public <T> Task<T> runApiCall(final TaskApiCall call) {
        // The task is returned at once and completes later on the main thread, when call.execute
        // runs against a connected client.
        final TaskCompletionSource<T> source = new TaskCompletionSource<>();
        post(new PendingCall(source) {
            @Override
            void run(Api.Client client) {
                call.execute(client, source);
            }
        });
        return source.getTask();
    }

    /** Registers the listener of methods.holder; its key later names it for doUnregister. */
    public Task<Void> doRegister(final RegistrationMethods methods) {
        final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        post(new PendingCall(source) {
            @Override
            void run(Api.Client client) {
                // The entry is stored before register runs, and the handler runs posted work in
                // order, so a doUnregister posted afterwards finds it. A second registration with
                // the same key replaces the first entry.
                connection.registrations.put(methods.holder.getListenerKey(), methods);
                methods.register.accept(client, source);
            }
        });
        return source.getTask();
    }

    /** Removes a registered listener: true once removed, false if no listener has that key. */
    public Task<Boolean> doUnregister(final ListenerHolder.ListenerKey<?> key) {
        final TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        post(new PendingCall(source) {
            @Override
            void run(Api.Client client) {
                // The entry is removed before unregister runs, so a second doUnregister with the
                // same key answers false.
                RegistrationMethods methods = connection.registrations.remove(key);
                if (methods == null) {
                    source.setResult(false);
                } else {
                    methods.unregister.accept(client, source);
                }
            }
        });
        return source.getTask();
    }

    private void post(final PendingCall call) {
        // The lock only stops two threads from each creating a handler on first use.
        synchronized (connections) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                Connection connection = connections.get(apiKey);
                if (connection == null) {
                    connection = new Connection(context, api, options);
                    connections.put(apiKey, connection);
                }
                // Both fields have to be set before connection.run, because onResult reads
                // call.mapper for every call it fails while that call is still queued.
                call.connection = connection;
                call.mapper = mapper;
                connection.run(call);
            }
        });
    }

    /** A call waiting for the client; a failed connection fails its task. */
    private abstract static class PendingCall {
        final TaskCompletionSource<?> completionSource;
        Connection connection;
        StatusExceptionMapper mapper;

        PendingCall(TaskCompletionSource<?> completionSource) {
            this.completionSource = completionSource;
        }

        abstract void run(Api.Client client);
    }

    /** The client of one API and options, with the calls waiting for it and its listeners. */
    private static final class Connection implements ApiClientRegistry.ClientCallbacks, ApiClientRegistry.ClientConnectionCallbacks {
        private final Api.Client client;
        private final ArrayDeque<PendingCall> queue = new ArrayDeque<>();
        final Map<ListenerHolder.ListenerKey<?>, RegistrationMethods> registrations = new HashMap<>();

        Connection(Context context, Api<?> api, Api.ApiOptions options) {
            // Only the package name is filled in; every other settings slot is null.
            ClientSettings settings = new ClientSettings(null, null, context.getPackageName(), null);
            client = api.getClientBuilder().buildClientLegacy(context, Looper.getMainLooper(), settings, options, this, this);
        }

        void run(PendingCall call) {
            // Only the first call that arrives while disconnected starts a connect. For example,
            // three calls posted before the client connects are all queued, the first triggers
            // connect, and onConnected runs them in the same order.
            if (!client.isConnected()) {
                queue.add(call);
                if (!client.isConnecting()) {
                    client.connect(((ServiceConnectionBase<?>) client).new ClientAdapter());
                }
                return;
            }
            try {
                // A RuntimeException from the call fails that call's own task, so it cannot escape
                // into the handler or break the drain loop in onConnected.
                call.run(client);
            } catch (RuntimeException e) {
                call.completionSource.trySetException(e);
            }
        }

        @Override
        public void onConnected(Bundle connectionHint) {
            while (!queue.isEmpty()) {
                run(queue.poll());
            }
        }

        @Override
        public void onConnectionSuspended(int cause) {
        }

        @Override
        public void onResult(ConnectionResult result) {
            // The failure becomes one Status, and each queued call turns it into an exception with
            // its own mapper, so clients with different mappers sharing this Connection each get
            // their own exception type.
            Status status = new Status(result.getErrorCode(), result.getErrorMessage(), result.getResolution());
            while (!queue.isEmpty()) {
                PendingCall call = queue.poll();
                call.completionSource.trySetException(call.mapper.createException(status));
            }
        }
    }
}

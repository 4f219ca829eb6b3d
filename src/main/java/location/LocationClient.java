/*
 * Client that starts and stops location updates over the LOCATION_API connection.
 * requestLocationUpdates wraps the request and passes it to registerLocationUpdates. That method
 * builds a listener holder, which runs callbacks on the given looper, and registers it together
 * with a paired unregister call. removeLocationUpdates finds the registration again by a key built
 * from the same callback and class name.
 */
package location;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import common.api.Api;
import common.api.ConnectionClient;
import app.api.internal.StatusExceptionConverter;
import app.api.internal.TaskUtils;
import app.api.internal.RegistrationMethods;
import app.api.internal.TwoArgConsumer;
import app.location.internal.LocationClientImpl;
import app.location.internal.LocationRequestInternal;
import app.executor.HandlerExecutor;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

public class LocationClient extends ConnectionClient<Api.ApiOptions.NoOptions> {

    public LocationClient(Activity context) {
        super(context, LocationServices.LOCATION_API, Api.ApiOptions.NO_OPTIONS,
                new StatusExceptionConverter());
    }

    private Task<Void> registerLocationUpdates(final LocationRequestInternal request,
                                               final LocationCallback locationCallback, Looper looper, final CompletionCallback completionCallback, int methodKey) {
        // The holder runs the callback's methods through a HandlerExecutor, which posts each one
        // to a handler on the given looper; the simple class name serves as the holder's tag.
        final com.google.android.gms.common.api.internal.ListenerHolder listenerHolder = com.google.android.gms.common.api.internal.ListenerHolders.createListenerHolder(locationCallback, new HandlerExecutor(looper), LocationCallback.class.getSimpleName());
        // This one unregister call object goes both to RemovalCompletion and to the builder's
        // unregister step.
        final DisableableCall unregisterCall = new UnregisterUpdatesCall(this, listenerHolder);
        return doRegister(RegistrationMethods.<LocationClientImpl, LocationCallback>builder().register(new TwoArgConsumer<LocationClientImpl, TaskCompletionSource<Void>>() {
            @Override
            public final void accept(LocationClientImpl locationClientImpl, TaskCompletionSource<Void> taskCompletionSource) {
                CompletionVoidTaskCallback completionVoidTaskCallback = new CompletionVoidTaskCallback(taskCompletionSource,
                        new RemovalCompletion(LocationClient.this, unregisterCall, locationCallback, completionCallback));
                request.setContextAttributionTag(getContextAttributionTag());
                locationClientImpl.requestLocationUpdates(request, listenerHolder, completionVoidTaskCallback);
            }
        }).unregister(unregisterCall).withHolder(listenerHolder).setMethodKey(methodKey).build());
    }

    public Task<Void> removeLocationUpdates(LocationCallback locationCallback) {
        // Builds the key from the same callback and simple class name used for the holder at
        // registration, so both point to the same listener.
        return TaskUtils.toVoidTask(doUnregister(com.google.android.gms.common.api.internal.ListenerHolders.createListenerKey(locationCallback, LocationCallback.class.getSimpleName())));
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback locationCallback, Looper looper) {
        // Passes no completion callback and tags the registration with method key 2436.
        return registerLocationUpdates(LocationRequestInternal.forRequest(null, request), locationCallback, looper, null, 2436);
    }
}

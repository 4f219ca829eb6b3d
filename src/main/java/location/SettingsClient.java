package location;

import android.app.Activity;

import common.api.Api;
import common.api.ConnectionClient;
import app.api.internal.TaskApiCall;
import app.tasks.Task;

public class SettingsClient extends ConnectionClient<Api.ApiOptions.NoOptions> {

    public SettingsClient(Activity activity) {
        // Uses the default settings, unlike LocationClient, which supplies a
        // StatusExceptionConverter.
        super(activity, LocationServices.LOCATION_API, Api.ApiOptions.NO_OPTIONS,
                ConnectionClient.Settings.DEFAULT_SETTINGS);
    }

    /**
     * Checks the location settings of this device that are relevant to the requests in {@code request}.
     *
     * @param request batch of location requests for which to check the location settings
     * @return a task with the location settings result
     */
    public Task<LocationSettingsResultHolder> checkLocationSettings(LocationRequestBatch request) {
        // This runs as a read call. RequestConsumer carries the batch to the client
        // implementation.
        return doRead(TaskApiCall.builder()
                .run(new RequestConsumer(request))
                .setMethodKey(2426).build());
    }
}

/*
 * Settles a settings-check task from a LocationSettingsResult. Success wraps the result in a
 * LocationSettingsResultHolder, and failure becomes an exception.
 */
package location;

import com.google.android.gms.common.api.Status;

import common.api.ApiException;
import common.api.ResolvableApiException;
import app.api.internal.ResultCallback;
import app.tasks.TaskCompletionSource;

final class LocationSettingsResultCallback implements ResultCallback
{
	private final TaskCompletionSource<LocationSettingsResultHolder> taskSource;
	
	public LocationSettingsResultCallback(TaskCompletionSource<LocationSettingsResultHolder> taskSource)
	{
		this.taskSource = taskSource;
	}
	
	@Override
	public final void onResult(Object result)
	{
		// The cast requires the result to be a LocationSettingsResult; any other type throws
		// ClassCastException.
		LocationSettingsResult settingsResult = (LocationSettingsResult) result;
		Status status = settingsResult.getStatus();
		if(status.isSuccess()) {
			taskSource.setResult(new LocationSettingsResultHolder(settingsResult));
		} else {
			// A failed status that has a resolution becomes a ResolvableApiException, so callers
			// can tell it apart from a plain ApiException.
			if(status.hasResolution()) {
				taskSource.setException(new ResolvableApiException(status));
			} else {
				taskSource.setException(new ApiException(status));
			}
		}
	}
}

/*
 * Turns a status reply from the location service into the outcome of a Boolean task. Success
 * resolves the task with true, and any other status fails it with an exception built from that
 * status.
 */
package location;

import com.google.android.gms.common.api.Status;

import common.api.ApiException;
import app.common.internal.StatusResults;
import app.location.internal.FusedLocationProviderCallbackStub;
import app.location.internal.StatusResult;
import app.tasks.TaskCompletionSource;

final class BooleanStatusCallback extends FusedLocationProviderCallbackStub
{
	final TaskCompletionSource<Boolean> taskSource;
	
	// The client argument is not kept.
	BooleanStatusCallback(LocationClient client, TaskCompletionSource<Boolean> taskSource)
	{
		this.taskSource = taskSource;
	}
	
	/**
	 * Flush signals are ignored here, so only onStatusResult settles the task.
	 */
	@Override
	public final void onFlush()
	{
	}
	
	@Override
	public final void onStatusResult(StatusResult result)
	{
		Status status = result.getStatus();
		// A null status has no code to inspect, so the task is failed with a new ApiException
		// instead of going through StatusResults.
		if(status == null) {
			taskSource.trySetException(new ApiException(new Status(8, "Got null status from location service")));
		} else {
			// Only status code 0 resolves the task with true; StatusResults.fromStatus converts
			// every other code into the task's exception.
			if(status.getStatusCode() == 0) {
				taskSource.setResult(Boolean.valueOf(true));
			} else {
				taskSource.trySetException(StatusResults.fromStatus(status));
			}
		}
	}
}

/*
 * Base callback that settles a Void task from a status reply through
 * TaskUtils.setVoidResultOrError. Subclasses such as CompletionVoidTaskCallback add their own
 * flush handling.
 */
package location;

import com.google.android.gms.common.api.Status;

import app.location.internal.FusedLocationProviderCallbackStub;
import app.location.internal.StatusResult;
import app.api.internal.TaskUtils;
import app.tasks.TaskCompletionSource;

abstract class VoidTaskCallback extends FusedLocationProviderCallbackStub
{
	/**
	 * This is the task source the caller waits on; a status reply settles it.
	 */
	private final TaskCompletionSource<Void> taskSource;
	
	public VoidTaskCallback(TaskCompletionSource<Void> taskSource)
	{
		this.taskSource = taskSource;
	}
	
	@Override
	public final void onStatusResult(StatusResult statusResult)
	{
		Status status = statusResult.getStatus();
		TaskUtils.setVoidResultOrError(status, taskSource);
	}
}

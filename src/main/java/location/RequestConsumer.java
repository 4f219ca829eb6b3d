/*
 * Adapts a LocationRequestBatch to a two-argument consumer. Given a client and a task source, it
 * starts a settings check whose outcome LocationSettingsResultCallback writes into that task.
 */
package location;

import app.location.internal.LocationClientImpl;
import app.api.internal.TwoArgConsumer;
import app.tasks.TaskCompletionSource;

final class RequestConsumer implements TwoArgConsumer
{
	private final LocationRequestBatch request;
	
	RequestConsumer(LocationRequestBatch request)
	{
		this.request = request;
	}
	
	/**
	 * The raw arguments are cast, so the caller must pass a LocationClientImpl first and a
	 * TaskCompletionSource second.
	 */
	@Override
	public final void accept(Object client, Object taskSource)
	{
		((LocationClientImpl) client).checkLocationSettings(request, new LocationSettingsResultCallback((TaskCompletionSource) taskSource), null);
	}
}

/*
 * A completion step that disables a DisableableCall, removes a callback's location updates from
 * the client, and then runs the next completion if one was given.
 */
package location;

final class RemovalCompletion implements CompletionCallback
{
	private final CompletionCallback next;
	private final LocationCallback callback;
	private final LocationClient client;
	private final DisableableCall unregisterCall;
	
	RemovalCompletion(LocationClient client, DisableableCall unregisterCall, LocationCallback callback, CompletionCallback next)
	{
		this.client = client;
		this.unregisterCall = unregisterCall;
		this.callback = callback;
		this.next = next;
	}
	
	@Override
	public final void onComplete()
	{
		// The call is disabled before removeLocationUpdates runs, so it already reports isEnabled
		// as false at that point.
		unregisterCall.disable(false);
		client.removeLocationUpdates(callback);
		if(next != null) {
			next.onComplete();
		}
	}
}

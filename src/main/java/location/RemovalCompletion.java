package location;

/**
 * Runs once removal finishes. It disables the listener, removes the callback from the client, then
 * calls the next callback if one is present; next may be null.
 */
final class RemovalCompletion implements CompletionCallback
{
	private final CompletionCallback next;
	private final LocationCallback requestHolder;
	private final LocationClient client;
	private final ToggleableListener listenerHolder;
	
	RemovalCompletion(LocationClient client, ToggleableListener listenerHolder, LocationCallback requestHolder, CompletionCallback next)
	{
		this.client = client;
		this.listenerHolder = listenerHolder;
		this.requestHolder = requestHolder;
		this.next = next;
	}
	
	@Override
	public final void onComplete()
	{
		LocationClient currentClient = client;
		ToggleableListener listener = listenerHolder;
		LocationCallback callback = requestHolder;
		CompletionCallback nextCallback = next;
		listener.disable(false);
		currentClient.removeLocationUpdates(callback);
		if(nextCallback != null) {
			nextCallback.onComplete();
		}
	}
}

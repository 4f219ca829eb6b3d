/*
 * Base for a call that takes a LocationClientImpl and a Boolean task source and carries a one-way
 * enabled flag. Subclasses read the flag through isEnabled; disable clears it, and nothing sets it
 * again.
 */
package location;

import app.location.internal.LocationClientImpl;
import app.api.internal.TwoArgConsumer;
import app.tasks.TaskCompletionSource;

abstract class DisableableCall implements TwoArgConsumer<LocationClientImpl, TaskCompletionSource<Boolean>>
{
	private boolean enabled = true;
	
	protected DisableableCall()
	{
	}
	
	protected final boolean isEnabled()
	{
		return enabled;
	}
	
	// Always disables; the argument is not used.
	final void disable(boolean value)
	{
		enabled = false;
	}
}

/*
 * A VoidTaskCallback that also runs a CompletionCallback when the service sends a flush signal.
 * Status results still settle the Void task through the base class.
 */
package location;

import app.tasks.TaskCompletionSource;

final class CompletionVoidTaskCallback extends VoidTaskCallback
{
	private final CompletionCallback completion;
	
	public CompletionVoidTaskCallback(TaskCompletionSource<Void> taskSource, CompletionCallback completion)
	{
		super(taskSource);
		this.completion = completion;
	}
	
	@Override
	public final void onFlush()
	{
		completion.onComplete();
	}
}

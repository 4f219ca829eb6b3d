/*
 * Pairs an operation with a callback; run invokes only the callback.
 */
package app.operation;

public class PendingOperation {
	final Operation operation;
	final Runnable callback;

	public PendingOperation(Operation operation, Runnable callback) {
		this.operation = operation;
		this.callback = callback;
	}

	public void run() {
		callback.run();
	}
}

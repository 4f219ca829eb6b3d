/*
 * Unchecked exception used to fail queued service tasks when bindService returns false.
 */
package inappreview.service;

public final class BindFailedException extends RuntimeException {
	public BindFailedException() {
		super("Failed to bind to the service.");
	}
}

/*
 * A no-argument hook run when an operation finishes; RemovalCompletion chains these through its
 * next reference.
 */
package location;

interface CompletionCallback
{
	void onComplete();
}

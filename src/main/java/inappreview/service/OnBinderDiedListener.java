/*
 * Callback the connection manager invokes, through a weak reference, when the remote service's
 * binder dies.
 */
package inappreview.service;

public interface OnBinderDiedListener {
	void onBinderDied();
}

/*
 * Keeps one shared SessionHandler behind the static INSTANCE, building it on the first getHelper
 * call and reusing it afterward.
 */
package app.ids;

import app.session.SessionHandler;

public class HelperHolder {
	public static final HelperHolder INSTANCE = new HelperHolder();

	private SessionHandler helper;

	private HelperHolder() {}

	// Created lazily on first access.
	public SessionHandler getHelper() {
		if (helper == null) {
			helper = new SessionHandler();
		}
		return helper;
	}
}

/*
 * Declares an interface with no methods; ConnectionHolder implements it beside ServiceConnection.
 */
package app.common.internal;

public interface ConnectionListener {
}

/*
 * Declares a final class with no fields, constructors or methods.
 */
package app.api.internal;

public final class ConnectionlessConstants {
}

/*
 * Declares an empty final class with no fields or methods.
 */
package app.common.internal;

public final class ConnectionKey2 {
}

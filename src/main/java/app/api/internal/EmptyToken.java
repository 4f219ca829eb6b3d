/*
 * Declares a final class with no fields, methods or behavior.
 */
package app.api.internal;

public final class EmptyToken {
}

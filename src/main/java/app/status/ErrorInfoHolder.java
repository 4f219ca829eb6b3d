/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package app.status;

public final class ErrorInfoHolder {
}

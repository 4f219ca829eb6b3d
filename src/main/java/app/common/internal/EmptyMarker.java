/*
 * Empty type passed as an unused parameter, as in ApiKey's constructor.
 */
package app.common.internal;

public final class EmptyMarker {
}

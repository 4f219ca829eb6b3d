/*
 * A final class with no members, so it holds no state.
 */
package app.common.internal;

public final class EmptyConstants {
}

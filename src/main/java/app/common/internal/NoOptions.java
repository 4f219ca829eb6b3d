/*
 * Empty type taken by ApiKey.Builder's constructor, which ignores it.
 */
package app.common.internal;

public final class NoOptions {
}

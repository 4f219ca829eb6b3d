/*
 * Implements LegacyGeofencingApi and adds no members of its own.
 */
package app.location.internal;

public final class NoOpGeofencingApi implements location.LegacyGeofencingApi {
}

/*
 * Implements LegacyMockLocationApi while declaring no members of its own.
 */
package app.location.internal;

import location.LegacyMockLocationApi;

public final class NoOpMockLocationApi implements LegacyMockLocationApi {}

package com.google.android.gms.internal.play_billing;

/**
 * Defines an empty package-private final class with no members.
 */
final class oO000OOo {
}

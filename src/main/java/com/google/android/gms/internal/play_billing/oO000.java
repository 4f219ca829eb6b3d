package com.google.android.gms.internal.play_billing;

/**
 * Defines an empty final class that implements o00O0OO0_2 and declares no members.
 */
final class oO000 implements o00O0OO0_2 {
}

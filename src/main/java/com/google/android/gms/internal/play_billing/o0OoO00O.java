/*
 * Defines an empty package-private final class with no members.
 */
package com.google.android.gms.internal.play_billing;

final class o0OoO00O {
}

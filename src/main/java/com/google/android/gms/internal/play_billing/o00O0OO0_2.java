/*
 * Declares an empty package-private interface; implementing it requires no methods.
 */
package com.google.android.gms.internal.play_billing;

interface o00O0OO0_2 {
}

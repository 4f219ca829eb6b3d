package com.google.android.gms.internal.play_billing;

/** Output a schema writes a message to. */
interface Writer {
}

package com.google.android.gms.internal.play_billing;

/** State a schema keeps while it decodes from a byte array. */
final class ArrayDecoderRegisters {
}

/*
 * Declares the operations a schema performs on messages passed as plain Object: create, merge from
 * bytes or from another message, write, compare, check initialization and freeze.
 */
package com.google.android.gms.internal.play_billing;

interface Schema<T> {
    boolean equals(Object message, Object other);

    void makeImmutable(Object message);

    Object newInstance();

    void writeTo(Object message, Writer output);

    boolean isInitialized(Object message);

    int OooO0o(Object message);

    void mergeFrom(Object message, byte[] bytes, int from, int to, ArrayDecoderRegisters context);

    int OooO0oO(Object message);

    void mergeFrom(Object message, Object other);
}

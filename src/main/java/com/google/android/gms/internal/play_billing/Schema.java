package com.google.android.gms.internal.play_billing;

interface Schema<T> {
    boolean OooO(Object message, Object other);

    void OooO00o(Object message);

    Object OooO0O0();

    void OooO0OO(Object message, Writer output);

    boolean OooO0Oo(Object message);

    int OooO0o(Object message);

    void OooO0o0(Object message, byte[] bytes, int from, int to, ArrayDecoderRegisters context);

    int OooO0oO(Object message);

    void OooO0oo(Object message, Object other);
}

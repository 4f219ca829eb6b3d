package com.google.android.gms.internal.play_billing;

final class o0oOo0O0 implements MessageInfo {
    @Override
    public final int getSyntax() {
        throw null;
    }

    @Override
    public final MessageLite getDefaultInstance() {
        throw null;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        throw null;
    }
}

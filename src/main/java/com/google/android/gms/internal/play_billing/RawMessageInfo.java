/*
 * Each accessor runs throw null, so calling any of them ends in a NullPointerException rather than
 * a value.
 */
package com.google.android.gms.internal.play_billing;

final class RawMessageInfo implements MessageInfo {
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

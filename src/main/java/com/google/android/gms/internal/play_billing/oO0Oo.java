/*
 * A builder over o0oo0000's shared default instance; the constructor ignores its marker argument.
 */
package com.google.android.gms.internal.play_billing;

public final class oO0Oo extends MessageLiteBuilder implements MessageLiteOrBuilder {
    oO0Oo(oO000OOo marker) {
        super(o0oo0000.DEFAULT_INSTANCE);
    }
}

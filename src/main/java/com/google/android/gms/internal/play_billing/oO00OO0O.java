package com.google.android.gms.internal.play_billing;

/**
 * Builds oO00OOOo messages but adds no setters, only seeding from the default.
 */
public final class oO00OO0O extends MessageLiteBuilder implements MessageLiteOrBuilder {
    oO00OO0O(oO00O0oO marker) {
        super(oO00OOOo.DEFAULT_INSTANCE);
    }
}

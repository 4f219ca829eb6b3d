/*
 * A message with two int fields and two string fields. Each field is set through a static access$
 * method that also sets its own presence bit in bitField0_ (1, 2, 4 or 8). The strings start
 * empty, and their setters call getClass() so that a null value throws NullPointerException before
 * anything is stored. dynamicMethod returns a new instance for 4, which copyOnWrite in builders
 * relies on, and a builder for 5.
 */
package com.google.android.gms.internal.play_billing;

public final class oO0Ooooo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static final oO0Ooooo DEFAULT_INSTANCE;
    int bitField0_;
    int zze;
    int zzf;
    String zzg = "";
    String zzh = "";

    static {
        oO0Ooooo defaultInstance = new oO0Ooooo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(oO0Ooooo.class, defaultInstance);
    }

    private oO0Ooooo() {
    }

    static void access$4200(oO0Ooooo message, int value) {
        message.zze = value;
        message.bitField0_ |= 1;
    }

    static void access$5200(oO0Ooooo message, int value) {
        message.zzf = value;
        message.bitField0_ |= 2;
    }

    static void access$6900(oO0Ooooo message, String value) {
        value.getClass();
        message.zzg = value;
        message.bitField0_ |= 4;
    }

    static void access$7200(oO0Ooooo message, String value) {
        value.getClass();
        message.zzh = value;
        message.bitField0_ |= 8;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // No schema of this message is in the tree: only instances and builders come from here.
        return i == 4 ? new oO0Ooooo() : i == 5 ? new oO0000o0(null) : null;
    }
}

/*
 * A message with four fields, each holding another message type. The fields start null, and each
 * static access$ setter rejects null through getClass() and then sets its presence bit in
 * bitField0_ (1, 2, 4 or 8), so a set bit means the field holds a value. dynamicMethod returns a
 * new instance for 4, used by a builder's copyOnWrite, a builder for 5, and null for every other
 * code.
 */
package com.google.android.gms.internal.play_billing;

public final class oOo00OO0 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static final oOo00OO0 DEFAULT_INSTANCE;
    int bitField0_;
    oO0000O zze;
    oO00OOOo zzf;
    o0oo0000 zzg;
    oO0OOo0o zzh;

    static {
        oOo00OO0 defaultInstance = new oOo00OO0();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(oOo00OO0.class, defaultInstance);
    }

    private oOo00OO0() {
    }

    static void access$4200(oOo00OO0 message, oO0000O value) {
        value.getClass();
        message.zze = value;
        message.bitField0_ |= 1;
    }

    static void access$5200(oOo00OO0 message, oO00OOOo value) {
        value.getClass();
        message.zzf = value;
        message.bitField0_ |= 2;
    }

    static void access$6900(oOo00OO0 message, o0oo0000 value) {
        value.getClass();
        message.zzg = value;
        message.bitField0_ |= 4;
    }

    static void access$7200(oOo00OO0 message, oO0OOo0o value) {
        value.getClass();
        message.zzh = value;
        message.bitField0_ |= 8;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // No schema of this message is in the tree: only instances and builders come from here.
        return i == 4 ? new oOo00OO0() : i == 5 ? new oO00O0o(null) : null;
    }
}

/*
 * Defines a lite message that holds an int zzg, an object slot zzf whose kind is recorded in zze,
 * and a nested oO0Ooooo zzh. The static access$ helpers write these fields, and the oO0Oo builder
 * drives them. dynamicMethod supplies instances, the builder and schema data to
 * GeneratedMessageLite.
 */
package com.google.android.gms.internal.play_billing;

public final class o0oo0000 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static final o0oo0000 DEFAULT_INSTANCE;
    int bitField0_;
    Object zzf;
    int zzg;
    oO0Ooooo zzh;
    /**
     * Stays 0 until access$5200 stores an oO0O0OoO in zzf and sets this to 4.
     */
    int zze = 0;

    static {
        o0oo0000 defaultInstance = new o0oo0000();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(o0oo0000.class, defaultInstance);
    }

    private o0oo0000() {
    }

    /**
     * Stores one less than the argument, so 1 becomes 0, and sets bit 1 of bitField0_ to mark zzg
     * present.
     */
    static void access$4200(o0oo0000 message, int i) {
        message.zzg = i - 1;
        message.bitField0_ |= 1;
    }

    public static oO0Oo newBuilder() {
        return (oO0Oo) DEFAULT_INSTANCE.createBuilder();
    }

    public static o0oo0000 parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) {
        return (o0oo0000) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    /**
     * getClass throws NullPointerException on null before any field changes.
     */
    static void access$5200(o0oo0000 message, oO0O0OoO value) {
        value.getClass();
        message.zzf = value;
        message.zze = 4;
    }

    /**
     * A null value throws before zzh is written; otherwise bit 2 of bitField0_ is set.
     */
    static void access$6900(o0oo0000 message, oO0Ooooo value) {
        value.getClass();
        message.zzh = value;
        message.bitField0_ |= 2;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The selector is shifted by one: i of 1 returns byte 1, 3 builds message info, 4 a new
        // empty message, 5 a new oO0Oo, 6 DEFAULT_INSTANCE, and any other value null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new oO0Oo(null);
                }
                return new o0oo0000();
            }
            Object[] objects = {"", "", "", "", ooo0Oo0.VERIFIER, "", oO0O0OoO.class};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}

package com.google.android.gms.internal.play_billing;

/**
 * Defines a lite message holding an oO0O0OoO in zzf, flagged by zze, and an int zzg whose presence
 * is bit 1 of bitField0_. The oO00000o builder sets them through the access$ helpers.
 * dynamicMethod supplies the default instance, new instances, the builder and message info to
 * GeneratedMessageLite.
 */
public final class oO0000O extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static final oO0000O DEFAULT_INSTANCE;
    int bitField0_;
    Object zzf;
    int zzg;
    /**
     * Stays 0 until access$4200 stores a value in zzf and sets it to 2.
     */
    int zze = 0;

    static {
        oO0000O defaultInstance = new oO0000O();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(oO0000O.class, defaultInstance);
    }

    private oO0000O() {
    }

    public static oO00000o newBuilder() {
        return (oO00000o) DEFAULT_INSTANCE.createBuilder();
    }

    static void access$4200(oO0000O message, oO0O0OoO value) {
        // A null value throws NullPointerException before zzf or zze changes.
        value.getClass();
        message.zzf = value;
        message.zze = 2;
    }

    static void access$5200(oO0000O message, int i) {
        // Stores i - 1, so passing 3 keeps 2.
        message.zzg = i - 1;
        message.bitField0_ |= 1;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // For example, i of 4 gives i2 of 3 and a new empty oO0000O, 5 gives an oO00000o, and 6
        // gives DEFAULT_INSTANCE.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        return i2 != 5 ? null : DEFAULT_INSTANCE;
                    }
                    return new oO00000o(null);
                }
                return new oO0000O();
            }
            Object[] objects = {"", "", "", "", ooo0Oo0.VERIFIER, oO0O0OoO.class};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}

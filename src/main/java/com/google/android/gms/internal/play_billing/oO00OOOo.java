package com.google.android.gms.internal.play_billing;

/**
 * Defines a lite message with a private int zze and presence bits in bitField0_, and no setters of
 * its own. getDefaultInstance hands out the shared DEFAULT_INSTANCE, which is registered with
 * GeneratedMessageLite when the class loads. dynamicMethod provides new instances, the oO00OO0O
 * builder and message info that names oO00OOO.INSTANCE as the enum verifier.
 */
public final class oO00OOOo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static final oO00OOOo DEFAULT_INSTANCE;
    private int bitField0_;
    private int zze;

    static {
        oO00OOOo defaultInstance = new oO00OOOo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(oO00OOOo.class, defaultInstance);
    }

    private oO00OOOo() {
    }

    public static oO00OOOo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // For example, i of 4 gives i2 of 3 and a new oO00OOOo, 5 gives an oO00OO0O, 6 gives
        // DEFAULT_INSTANCE, and 2 gives null.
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
                    return new oO00OO0O(null);
                }
                return new oO00OOOo();
            }
            Object[] objects = {"", "", oO00OOO.INSTANCE};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}

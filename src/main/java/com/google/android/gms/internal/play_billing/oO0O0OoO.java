package com.google.android.gms.internal.play_billing;

public final class oO0O0OoO extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static final oO0O0OoO DEFAULT_INSTANCE;
    int bitField0_;
    int zze;

    static {
        oO0O0OoO defaultInstance = new oO0O0OoO();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(oO0O0OoO.class, defaultInstance);
    }

    private oO0O0OoO() {
    }

    static void access$4200(oO0O0OoO message, int value) {
        message.zze = value;
        message.bitField0_ |= 1;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // No schema of this message is in the tree: only instances and builders come from here.
        return i == 4 ? new oO0O0OoO() : i == 5 ? new oO000Oo(null) : null;
    }
}

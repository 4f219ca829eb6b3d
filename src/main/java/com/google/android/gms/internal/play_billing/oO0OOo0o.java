package com.google.android.gms.internal.play_billing;

public final class oO0OOo0o extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static final oO0OOo0o DEFAULT_INSTANCE;

    static {
        oO0OOo0o defaultInstance = new oO0OOo0o();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(oO0OOo0o.class, defaultInstance);
    }

    private oO0OOo0o() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // No schema of this message is in the tree: only instances come from here.
        return i == 4 ? new oO0OOo0o() : null;
    }
}

package com.google.android.gms.internal.play_billing;

/** Base of the message builders: setters write to {@link #instance}, after {@link #copyOnWrite}. */
public abstract class MessageLiteBuilder implements MessageLiteOrBuilder {
    private final GeneratedMessageLite defaultInstance;
    protected GeneratedMessageLite instance;

    protected MessageLiteBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
    }

    /** Copy on write: the shared default instance is never changed, the first write gets an instance of its own. */
    protected final void copyOnWrite() {
        if (instance == defaultInstance) {
            instance = (GeneratedMessageLite) defaultInstance.dynamicMethod(4, null, null);
        }
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }
}

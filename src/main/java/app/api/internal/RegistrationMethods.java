package app.api.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;

/**
 * A listener's registration: the call that registers it (completing a Task of Void), the call
 * that removes it (a Task of Boolean), and the holder whose key later names it for removal.
 */
public final class RegistrationMethods {
    public final TwoArgConsumer register;
    public final TwoArgConsumer unregister;
    public final ListenerHolder holder;

    private RegistrationMethods(Builder builder) {
        this.register = builder.register;
        this.unregister = builder.unregister;
        this.holder = builder.holder;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The method key is taken for the record only. */
    public static final class Builder {
        private TwoArgConsumer register;
        private TwoArgConsumer unregister;
        private ListenerHolder holder;

        private Builder() {
        }

        public Builder register(TwoArgConsumer register) {
            this.register = register;
            return this;
        }

        public Builder unregister(TwoArgConsumer unregister) {
            this.unregister = unregister;
            return this;
        }

        public Builder withHolder(ListenerHolder holder) {
            this.holder = holder;
            return this;
        }

        public Builder setMethodKey(int methodKey) {
            return this;
        }

        public RegistrationMethods build() {
            return new RegistrationMethods(this);
        }
    }
}

package app.api.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;

import app.tasks.TaskCompletionSource;
import common.api.Api;

/**
 * A listener's registration: the call that registers it, the call that removes it, and the
 * holder whose key later names it for removal.
 */
public final class RegistrationMethods<A extends Api.Client, L> {
    public final TwoArgConsumer<A, TaskCompletionSource<Void>> register;
    public final TwoArgConsumer<A, TaskCompletionSource<Boolean>> unregister;
    public final ListenerHolder<L> holder;

    private RegistrationMethods(Builder<A, L> builder) {
        this.register = builder.register;
        this.unregister = builder.unregister;
        this.holder = builder.holder;
    }

    public static <A extends Api.Client, L> Builder<A, L> builder() {
        return new Builder<>();
    }

    public static final class Builder<A extends Api.Client, L> {
        private TwoArgConsumer<A, TaskCompletionSource<Void>> register;
        private TwoArgConsumer<A, TaskCompletionSource<Boolean>> unregister;
        private ListenerHolder<L> holder;
        private int methodKey;

        private Builder() {
        }

        public Builder<A, L> register(TwoArgConsumer<A, TaskCompletionSource<Void>> register) {
            this.register = register;
            return this;
        }

        public Builder<A, L> unregister(TwoArgConsumer<A, TaskCompletionSource<Boolean>> unregister) {
            this.unregister = unregister;
            return this;
        }

        public Builder<A, L> withHolder(ListenerHolder<L> holder) {
            this.holder = holder;
            return this;
        }

        public Builder<A, L> setMethodKey(int methodKey) {
            this.methodKey = methodKey;
            return this;
        }

        public RegistrationMethods<A, L> build() {
            return new RegistrationMethods<>(this);
        }
    }
}

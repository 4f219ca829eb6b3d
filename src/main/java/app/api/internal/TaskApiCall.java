package app.api.internal;

import app.status.NameVersion;
import app.tasks.TaskCompletionSource;
import common.api.Api;

/**
 * One call a ConnectionClient runs on its connected client: the consumer gets the client and the
 * source of the task the caller holds.
 */
public final class TaskApiCall<A extends Api.Client, ResultT> {
    private final TwoArgConsumer<A, TaskCompletionSource<ResultT>> consumer;

    private TaskApiCall(Builder<A, ResultT> builder) {
        this.consumer = builder.consumer;
    }

    public static <A extends Api.Client, ResultT> Builder<A, ResultT> builder() {
        return new Builder<>();
    }

    public void execute(A client, TaskCompletionSource<ResultT> source) {
        consumer.accept(client, source);
    }

    /** Features, feature resolution and method key are kept for the record; no service here needs them checked. */
    public static final class Builder<A extends Api.Client, ResultT> {
        private TwoArgConsumer<A, TaskCompletionSource<ResultT>> consumer;
        private NameVersion[] features;
        private boolean autoResolveMissingFeatures = true;
        private int methodKey;

        private Builder() {
        }

        public Builder<A, ResultT> run(TwoArgConsumer<A, TaskCompletionSource<ResultT>> consumer) {
            this.consumer = consumer;
            return this;
        }

        public Builder<A, ResultT> setFeatures(NameVersion... features) {
            this.features = features;
            return this;
        }

        public Builder<A, ResultT> setAutoResolveMissingFeatures(boolean autoResolveMissingFeatures) {
            this.autoResolveMissingFeatures = autoResolveMissingFeatures;
            return this;
        }

        public Builder<A, ResultT> setMethodKey(int methodKey) {
            this.methodKey = methodKey;
            return this;
        }

        public TaskApiCall<A, ResultT> build() {
            return new TaskApiCall<>(this);
        }
    }
}

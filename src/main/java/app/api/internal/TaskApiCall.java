package app.api.internal;

import app.status.NameVersion;
import app.tasks.TaskCompletionSource;
import common.api.Api;

/**
 * One call a ConnectionClient runs on its connected client: the consumer gets the client and the
 * source of the task the caller holds.
 */
public final class TaskApiCall {
    private final TwoArgConsumer consumer;

    private TaskApiCall(TwoArgConsumer consumer) {
        this.consumer = consumer;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void execute(Api.Client client, TaskCompletionSource<?> source) {
        consumer.accept(client, source);
    }

    /** Features, feature resolution and method key are taken for the record; no service here needs them checked. */
    public static final class Builder {
        private TwoArgConsumer consumer;

        private Builder() {
        }

        public Builder run(TwoArgConsumer consumer) {
            this.consumer = consumer;
            return this;
        }

        public Builder setFeatures(NameVersion... features) {
            return this;
        }

        public Builder setAutoResolveMissingFeatures(boolean autoResolveMissingFeatures) {
            return this;
        }

        public Builder setMethodKey(int methodKey) {
            return this;
        }

        public TaskApiCall build() {
            return new TaskApiCall(consumer);
        }
    }
}

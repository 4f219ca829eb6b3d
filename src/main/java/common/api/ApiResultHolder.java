package common.api;

/**
 * API call result holder.
 */
public class ApiResultHolder<T extends Result> {

    /**
     * This stays null when the public no-argument constructor is used.
     */
    private Result result;

    public ApiResultHolder() {
        // Do nothing.
    }

    protected ApiResultHolder(T apiResult) {
        this.result = apiResult;
    }
}

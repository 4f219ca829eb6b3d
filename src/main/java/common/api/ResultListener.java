package common.api;

/**
 * A callback interface for an object which receives a {@link Result}.
 */
public interface ResultListener<R extends Result> {

    /**
     * Called with the result.
     *
     * @param result The result of the operation.
     */
    void onResult(R result);


}

package common.api;

/**
 * A callback interface for an object which receives a {@link Result}.
 */
public interface ResultListener<R extends Result> {

    /**
     * Called with the result.
     *
     * @param r The result of the operation.
     */
    void onResult(R r);


}

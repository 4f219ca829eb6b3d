package app.api.internal;

/**
 * Represents an operation that accepts two input arguments and returns no result.
 */
public interface TwoArgConsumer<T, U> {

    /**
     * Receives the two arguments in the order of the type parameters.
     */
    void accept(T t, U u);
}

/*
 * Single-method callback that receives a result of type T.
 */
package app.api.internal;

public interface ResultCallback<T> {
    void onResult(T result);
}

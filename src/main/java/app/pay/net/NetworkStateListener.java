/*
 * Callback for connectivity changes and for whether a request is loading.
 */
package app.pay.net;

public interface NetworkStateListener {

    void onConnectivityChanged(boolean connected);

    void onLoadingChanged(boolean isLoading);
}

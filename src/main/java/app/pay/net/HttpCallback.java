/*
 * Request callback: onLoad is an optional no-op hook, and onResult is required.
 */
package app.pay.net;

/**
 * 网络请求回调：onLoad 在发送前调用，onResult 每个请求调用一次
 */
public abstract class HttpCallback {

    public void onLoad() {
    }

    public abstract void onResult(ApiResponse response);
}

/*
 * Single-method callback that hands back a query's typed ApiResponse.
 */
package pay.request;

import app.pay.net.ApiResponse;

/**
 * 请求结果回调
 */
public interface QueryCallback<T> {
    void callBack(ApiResponse<T> response);
}

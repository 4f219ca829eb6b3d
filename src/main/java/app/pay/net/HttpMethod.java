/*
 * Names the request methods a caller can choose for a request.
 */
package app.pay.net;

/**
 * 请求方法
 */
public enum HttpMethod {
    GET,
    POST,
    POST_JSON
}

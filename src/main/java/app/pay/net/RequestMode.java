/*
 * Declares a request-mode enum whose only value is NONE.
 */
package app.pay.net;

/**
 * 请求方式
 */
public enum RequestMode {
    NONE
}

/*
 * Holds the outcome of one request: parsed data, result code, messages, raw body and JSON, with
 * defaults that describe a failed request.
 */
package app.pay.net;

import org.json.JSONObject;

/**
 * API 响应封装
 */
public class ApiResponse<T> {
    public T data;
    public String resultCode = "-1";
    public boolean succeeded = false;
    public String errorMessage = "请求失败";
    public String body;
    public String respMessage;
    public JSONObject rawJson;
    private boolean success;
    public int httpStatus = -1;

    public void setSuccess(boolean success) {
        this.success = success;
    }
}

/*
 * Posts request parameters as a JSON body through a single shared OkHttp client that resolves
 * hosts with NetworkDns. post calls onLoad synchronously, then enqueues the call. The callback
 * receives exactly one ApiResponse on an OkHttp worker thread, either built from the failure or
 * parsed from the gateway reply.
 */
package app.pay.net;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求：参数以 JSON 发出，异步返回。网关的应答为 {resp_code, resp_desc, message}，
 * resp_code 为 0000 时成功，message 为业务数据的 JSON。
 */
public class HttpManager {

    private static HttpManager instance;
    private final OkHttpClient client = new OkHttpClient.Builder().dns(NetworkDns.getInstance()).build();

    /**
     * The lazy singleton is synchronized so that concurrent first calls share one client and its
     * connection pool.
     */
    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    public void post(String url, RequestParams params, final HttpCallback callback) {
        // onLoad runs on the caller's thread before anything is sent, so UI work there is allowed
        // when post is called from the main thread.
        callback.onLoad();
        Request.Builder builder = new Request.Builder().url(url)
                .post(RequestBody.create(params.toJson(), MediaType.get("application/json; charset=utf-8")));
        // header() replaces any earlier value with the same name rather than adding a second one.
        for (Map.Entry<String, String> header : params.headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ApiResponse response = new ApiResponse();
                // String.valueOf turns a null exception message into the text "null", so
                // errorMessage is never null here.
                response.errorMessage = String.valueOf(e.getMessage());
                callback.onResult(response);
            }

            @Override
            public void onResponse(Call call, Response httpResponse) throws IOException {
                // succeeded marks a successful answer, and body carries its business JSON,
                // as PayRequestManager reads them.
                ApiResponse response = new ApiResponse();
                response.httpStatus = httpResponse.code();
                try {
                    // string() reads the whole body into memory and closes it.
                    JSONObject json = new JSONObject(httpResponse.body().string());
                    response.rawJson = json;
                    // optString keeps the value ApiResponse already held when a key is missing.
                    response.resultCode = json.optString("resp_code", response.resultCode);
                    response.errorMessage = json.optString("resp_desc", response.errorMessage);
                    response.body = json.optString("message");
                    // Success needs both a 2xx status and resp_code "0000". For example, a 200
                    // reply with "1001" counts as a failure, and so does a 500 reply with "0000".
                    response.succeeded = httpResponse.isSuccessful() && "0000".equals(response.resultCode);
                    response.setSuccess(response.succeeded);
                } catch (JSONException e) {
                    // A body that is not JSON leaves succeeded and body as they were, stores the
                    // parse message, and the callback still runs.
                    response.errorMessage = String.valueOf(e.getMessage());
                }
                callback.onResult(response);
            }
        });
    }
}

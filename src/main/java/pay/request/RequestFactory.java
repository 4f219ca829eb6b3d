/*
 * Builds empty RequestParams and posts them through the HttpManager singleton to a base URL joined
 * with a RequestType path.
 */
package pay.request;

import app.pay.net.HttpCallback;
import app.pay.net.HttpManager;
import app.pay.net.RequestParams;

/**
 * 创建请求参数，并把请求发到基地址下该类型的路径
 */
public class RequestFactory {

    public static RequestParams create() {
        return new RequestParams();
    }

    public static void request(String baseUrl, RequestType requestType, RequestParams params, HttpCallback callback) {
        // Plain concatenation adds no separator, so baseUrl must already end with whatever
        // precedes the path.
        HttpManager.getInstance().post(baseUrl + requestType.path, params, callback);
    }
}

/*
 * Declares the operations a transport offers for one HTTP exchange built on OkHttp types:
 * connecting, writing request headers and body, reading response headers and body, and finishing
 * or cancelling.
 */
package app.transfer;

import okhttp3.Request;
import okhttp3.Response;

import okio.Sink;
import okio.Source;

import okhttp3.Connection;

public interface TransferSource {
  void connect();

  Sink createRequestBody(Request request, long contentLength);

  long reportedContentLength(Response response);

  Source openResponseBodySource(Response response);

  Connection getConnection();

  Response.Builder readResponseHeaders(boolean expectContinue);

  void finish();

  void writeRequestHeaders(Request request);

  void cancel();
}

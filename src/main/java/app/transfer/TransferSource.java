package app.transfer;

import okhttp3.Request;
import okhttp3.Response;

import okio.Sink;
import okio.Source;

import okhttp3.Connection;

/**
 * Contract for transfer sources; every method is abstract, so implementations define all
 * behaviour.
 */
public interface TransferSource {
  void connect();

  Sink openStream(Request callback, long offset);

  long getLength(Response block);

  Source getInfo(Response block);

  Connection getUri();

  Response.Builder getBuffer(boolean exclusive);

  void finish();

  void addListener(Request callback);

  void cancel();
}

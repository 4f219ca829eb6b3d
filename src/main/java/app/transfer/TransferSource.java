package app.transfer;

import net.Request;
import net.Response;

import stream.Sink;
import stream.Source;

import connection.Connection;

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

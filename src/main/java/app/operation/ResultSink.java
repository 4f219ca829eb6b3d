/*
 * Takes an outcome: a success value, or an error code, message and details.
 */
package app.operation;

public interface ResultSink {
	void error(String errorCode, String errorMessage, Object errorDetails);

	void success(Object result);
}

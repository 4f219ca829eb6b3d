/*
 * Fulfils both result methods by forwarding to whatever sink the subclass returns, fetched afresh
 * on every call.
 */
package app.operation;

abstract public class ResultForwardingOperation extends BaseOperation {

	protected abstract ResultSink getResultSink();

	@Override
	public void error(String errorCode, String errorMessage, Object errorDetails) {
		getResultSink().error(errorCode, errorMessage, errorDetails);
	}

	@Override
	public void success(Object result) {
		getResultSink().success(result);
	}
}

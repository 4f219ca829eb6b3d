/*
 * Wraps a Flutter method call and its reply handle. Arguments and the method name are read
 * straight from the call, and each success or error is passed on at once to the channel's result
 * through ChannelResultSink, with nothing stored.
 */
package app.operation;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class MethodCallOperation extends ResultForwardingOperation {

	final MethodCall call;
	public final ChannelResultSink resultSink;

	/**
	 * The sink is built once here and kept public, so outside code can reach the channel result
	 * through it.
	 */
	public MethodCallOperation(MethodCall call, MethodChannel.Result result) {
		this.call = call;
		resultSink = new ChannelResultSink(result);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getArgument(String key) {
		return call.argument(key);
	}

	@Override
	public boolean hasArgument(String argument) {
		return call.hasArgument(argument);
	}

	@Override
	protected ResultSink getResultSink() {
		return resultSink;
	}

	@Override
	public String getMethod() {
		return call.method;
	}

	class ChannelResultSink implements ResultSink {
		final MethodChannel.Result result;

		ChannelResultSink(MethodChannel.Result result) {
			this.result = result;
		}

		@Override
		public void error(String errorCode, String errorMessage, Object errorDetails) {
			result.error(errorCode, errorMessage, errorDetails);
		}

		@Override
		public void success(Object result) {
			this.result.success(result);
		}
	}
}

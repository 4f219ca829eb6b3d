/*
 * Runs an operation described by a plain map rather than a channel call, and captures its outcome
 * in an embedded sink. The caller can later turn that outcome into a result map or an error map,
 * add it to a results list, or replay the error onto a channel result.
 */
package app.operation;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapOperation extends ResultForwardingOperation {

	final MapResultSink resultSink = new MapResultSink();
	final Map<String, Object> map;
	final boolean noResult;

	public MapOperation(Map<String, Object> map,
			boolean noResult) {
		this.map = map;
		// This constructor value replaces the map lookup BaseOperation would do, so any noResult
		// key in the map is ignored.
		this.noResult = noResult;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getArgument(String key) {
		return (T) map.get(key);
	}

	@Override
	public boolean isNoResult() {
		return noResult;
	}

	@Override
	public boolean hasArgument(String argument) {
		return map.containsKey(argument);
	}

	@Override
	protected ResultSink getResultSink() {
		return resultSink;
	}

	public Map<String, Object> toSuccessMap() {
		Map<String, Object> resultMap = new HashMap<>();
		resultMap.put("result", resultSink.successValue);
		return resultMap;
	}

	/**
	 * Produces a shape like {error: {code, message, data}}; if error was never called, all three
	 * inner entries are null.
	 */
	public Map<String, Object> toErrorMap() {
		Map<String, Object> resultMap = new HashMap<>();
		Map<String, Object> errorMap = new HashMap<>();
		errorMap.put("code", resultSink.errorCode);
		errorMap.put("message", resultSink.errorMessage);
		errorMap.put("data", resultSink.errorDetails);
		resultMap.put("error", errorMap);
		return resultMap;
	}

	public void sendError(MethodChannel.Result result) {
		result.error(resultSink.errorCode, resultSink.errorMessage, resultSink.errorDetails);
	}

	/**
	 * Adds nothing when noResult is set, so the list holds entries only for operations that asked
	 * for a reply.
	 */
	public void addErrorTo(List<Map<String, Object>> results) {
		if (!isNoResult()) {
			results.add(toErrorMap());
		}
	}

	public void addSuccessTo(List<Map<String, Object>> results) {
		if (!isNoResult()) {
			results.add(toSuccessMap());
		}
	}

	@Override
	public String getMethod() {
		return (String) map.get("method");
	}

	public class MapResultSink implements ResultSink {
		Object successValue;

		String errorCode;
		String errorMessage;
		Object errorDetails;

		@Override
		public void error(String errorCode, String errorMessage, Object errorDetails) {
			this.errorCode = errorCode;
			this.errorMessage = errorMessage;
			this.errorDetails = errorDetails;
		}

		@Override
		public void success(Object result) {
			successValue = result;
		}
	}
}

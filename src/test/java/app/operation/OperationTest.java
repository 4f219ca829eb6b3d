/*
 * Checks two operation wrappers built around a SQL request map with method, sql and arguments
 * keys. One wraps a Flutter method call and forwards success and error to the channel result. The
 * other holds the map for batch use: it keeps its outcome and appends it to a results list as a
 * result or error entry. A mapper turns it back into its sql and arguments.
 */
package app.operation;

import static org.junit.Assert.assertEquals;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import app.sql.SqlCommand;

public class OperationTest {
	static final String SQL = "SELECT * FROM item WHERE id = ?";

	/**
	 * Builds a query request with one positional argument, 7, as a fresh map on each call so tests
	 * share no changes.
	 */
	static Map<String, Object> request() {
		Map<String, Object> map = new HashMap<>();
		map.put("method", "query");
		map.put("sql", SQL);
		map.put("arguments", Arrays.<Object>asList(7));
		return map;
	}

	@Test
	public void methodCallOperationGivesItsCommandAndAnswersTheCall() {
		final List<Object> answers = new ArrayList<>();
		MethodCallOperation operation = new MethodCallOperation(new MethodCall("query", request()),
				new MethodChannel.Result() {
					public void success(Object result) {
						answers.add(result);
					}

					public void error(String code, String message, Object details) {
						answers.add(Arrays.asList(code, message, details));
					}

					public void notImplemented() {
					}
				});
		SqlCommand command = operation.getSqlCommand();
		assertEquals(SQL, command.getSql());
		assertEquals(Arrays.asList(7), command.getArguments());
		operation.success("rows");
		operation.error("sqlite_error", "no such table", "detail");
		// Both answers reach the channel result in call order, the error as its code, message and
		// details.
		assertEquals(Arrays.asList("rows", Arrays.asList("sqlite_error", "no such table", "detail")), answers);
	}

	@Test
	public void mapOperationAddsItsOutcomeToTheBatchList() {
		MapOperation operation = new MapOperation(request(), false);
		List<Map<String, Object>> results = new ArrayList<>();
		operation.success(3);
		operation.addSuccessTo(results);
		operation.error("sqlite_error", "constraint", null);
		operation.addErrorTo(results);
		Map<String, Object> error = new HashMap<>();
		error.put("code", "sqlite_error");
		error.put("message", "constraint");
		error.put("data", null);
		// A success becomes a map with a result key, and an error becomes a map with an error key
		// holding code, message and data; the data key is kept even when its value is null.
		assertEquals(Arrays.asList(map("result", 3), map("error", error)), results);
		Map<String, Object> mapped = map("sql", SQL);
		mapped.put("arguments", Arrays.asList(7));
		// The mapper keeps sql and arguments and leaves out the method key.
		assertEquals(mapped, OperationMapper.toMap(operation));
		// An operation built with true and never given a result adds nothing, so the list stays at
		// two entries.
		new MapOperation(request(), true).addSuccessTo(results);
		assertEquals(2, results.size());
	}

	static Map<String, Object> map(String key, Object value) {
		Map<String, Object> map = new HashMap<>();
		map.put(key, value);
		return map;
	}
}

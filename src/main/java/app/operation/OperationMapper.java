/*
 * Turns an operation's SQL text and argument list into a two-entry map.
 */
package app.operation;

import java.util.HashMap;
import java.util.Map;

import app.sql.SqlCommand;

public class OperationMapper {
	public static Map<String, Object> toMap(Operation operation) {
		SqlCommand command = operation.getSqlCommand();
		// Stays null when the operation has no command, so callers get null rather than an empty
		// map.
		Map<String, Object> data = null;
		if (command != null) {
			data = new HashMap<>();
			data.put("sql", command.getSql());
			data.put("arguments", command.getArguments());
		}
		return data;
	}

}

package app.sql;

import java.util.List;

/**
 * An SQL statement as given, with the values it binds kept apart as its argument list.
 */
public class SqlCommand {
	final String sql;
	final List<Object> arguments;

	public SqlCommand(String sql, List<Object> arguments) {
		this.sql = sql;
		this.arguments = arguments;
	}

	public String getSql() {
		return sql;
	}

	public List<Object> getArguments() {
		return arguments;
	}
}

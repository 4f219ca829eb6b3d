/*
 * Describes one SQL request read from named arguments and, because it extends ResultSink, also
 * receives its success or error outcome.
 */
package app.operation;

import app.sql.SqlCommand;

public interface Operation extends ResultSink {

	<T> T getArgument(String key);

	SqlCommand getSqlCommand();

	boolean isNoResult();

	Integer getTransactionId();

	boolean hasArgument(String argument);

	boolean hasNullTransactionId();

	Boolean getInTransaction();

	String getMethod();
}

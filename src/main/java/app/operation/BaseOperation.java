/*
 * Supplies the shared argument-reading logic for operations. Subclasses provide getArgument,
 * hasArgument, getMethod and the two result methods, and everything here reads named keys through
 * them: sql, arguments, transactionId, inTransaction, noResult and continueOnError.
 */
package app.operation;

import java.util.List;

import app.sql.SqlCommand;

abstract public class BaseOperation implements Operation {

	@SuppressWarnings("unchecked")
	private Boolean getBoolean(String key) {
		Object value = getArgument(key);
		// Anything absent or not a Boolean gives null, so callers can tell an unset flag from an
		// explicit false.
		if (value instanceof Boolean) {
			return (Boolean) value;
		}
		return null;
	}

	private String getSql() {
		return getArgument("sql");
	}

	@SuppressWarnings("unchecked")
	private List<Object> getArguments() {
		return getArgument("arguments");
	}

	public boolean isContinueOnError() {
		return Boolean.TRUE.equals(getArgument("continueOnError"));
	}

	@Override
	public SqlCommand getSqlCommand() {
		return new SqlCommand(getSql(), getArguments());
	}

	@Override
	public boolean isNoResult() {
		return Boolean.TRUE.equals(getArgument("noResult"));
	}

	@Override
	public Integer getTransactionId() {
		return getArgument("transactionId");
	}

	@Override
	public boolean hasNullTransactionId() {
		// True only when the key is present but mapped to null; an absent key also makes
		// getTransactionId null, but gives false here.
		return hasArgument("transactionId") && getTransactionId() == null;
	}

	@Override
	public Boolean getInTransaction() {
		return getBoolean("inTransaction");
	}

	@Override
	public String toString() {
		return getMethod() + " " + getSql() + " " + getArguments();
	}
}

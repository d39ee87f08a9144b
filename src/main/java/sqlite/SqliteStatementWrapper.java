/*
 * Adds insert and update/delete execution to the program wrapper, keeping the same SQLiteStatement
 * typed so both calls reach it directly.
 */
package sqlite;

import db.Statement;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements Statement {
	@Override
	public final long executeInsert() {
		// Returns the new row ID, or -1 when the insert fails.
		return this.statement.executeInsert();
	}

	@Override
	public final int executeUpdateDelete() {
		return this.statement.executeUpdateDelete();
	}

	public SqliteStatementWrapper(SQLiteStatement statement) {
		super(statement);
		this.statement = statement;
	}

	public final SQLiteStatement statement;
}

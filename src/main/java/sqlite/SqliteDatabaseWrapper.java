/*
 * Adapts an Android SQLiteDatabase to the Database interface by forwarding each call, wrapping
 * compiled statements and sending queries through a cursor factory that binds their arguments.
 * Callers pair beginTransaction or beginTransactionNonExclusive with endTransaction, calling
 * setTransactionSuccessful before it if the work should be committed; otherwise the changes are
 * rolled back.
 */
package sqlite;

import db.Database;
import db.Query;
import db.SimpleQuery;
import db.Statement;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class SqliteDatabaseWrapper implements Database {
	public final SQLiteDatabase database;

	@Override
	public final void close() throws IOException {
		this.database.close();
	}

	@Override
	public final List<Pair<String, String>> getAttachedDbs() {
		return this.database.getAttachedDbs();
	}

	@Override
	public final String getPath() {
		return this.database.getPath();
	}

	@Override
	public final void execSql(String sql) throws SQLException {
		this.database.execSQL(sql);
	}

	@Override
	public final boolean inTransaction() {
		return this.database.inTransaction();
	}

	@Override
	public final boolean isOpen() {
		return this.database.isOpen();
	}

	@Override
	public final Cursor query(Query query) {
		// The factory binds the Query's arguments when the cursor is made, so the empty NO_ARGS
		// array is given as selection args.
		return this.database.rawQueryWithFactory(new QueryCursorFactory(query), query.getSql(), NO_ARGS, null);
	}

	@Override
	public final void endTransaction() {
		this.database.endTransaction();
	}

	@Override
	public final void execSqlWithArgs(String sql, Object[] bindArgs) throws SQLException {
		this.database.execSQL(sql, bindArgs);
	}

	@Override
	public final void setTransactionSuccessful() {
		this.database.setTransactionSuccessful();
	}

	@Override
	public final void beginTransactionNonExclusive() {
		this.database.beginTransactionNonExclusive();
	}

	@Override
	public final boolean isWriteAheadLoggingEnabled() {
		return this.database.isWriteAheadLoggingEnabled();
	}

	@Override
	public final Statement compileStatement(String sql) {
		return new SqliteStatementWrapper(this.database.compileStatement(sql));
	}

	@Override
	public final Cursor rawQuery(String sql) {
		// A SimpleQuery with null args, so rawQuery runs sql with no bindings along the same
		// factory path as query.
		SimpleQuery simpleQuery = new SimpleQuery(sql, null);
		return this.query(simpleQuery);
	}

	@Override
	public final void beginTransaction() {
		this.database.beginTransaction();
	}

	public SqliteDatabaseWrapper(SQLiteDatabase database) {
		this.database = database;
	}

	/**
	 * An empty array that is never filled, so one shared instance serves every query.
	 */
	public static final String[] NO_ARGS = new String[0];
}

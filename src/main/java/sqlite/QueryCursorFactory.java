/*
 * Cursor factory that, each time SQLite builds a query, binds the stored Query's arguments into it
 * through a program wrapper and then returns a plain SQLiteCursor.
 */
package sqlite;

import db.Query;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
	@Override
	public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
		Query supportQuery = this.query;
		SqliteProgramWrapper program = new SqliteProgramWrapper(query);
		// Binding happens here, before the cursor exists, because the caller passes no selection
		// args of its own.
		supportQuery.bindTo(program);
		return new SQLiteCursor(masterQuery, editTable, query);
	}

	public QueryCursorFactory(Query query) {
		this.query = query;
	}

	public final Query query;
}

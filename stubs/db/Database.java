// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (renamed db.Database). Default members:
// app.work2.CacheHolder implements it with an empty body; sqlite.SqliteDatabaseWrapper overrides them.
package db;

import android.database.Cursor;
import android.database.SQLException;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public interface Database {
    /**
     * Every member here except the integrity check throws UnsupportedOperationException unless an
     * implementer overrides it; in androidx SupportSQLiteDatabase these methods are abstract, so
     * every implementer must supply them.
     */
    default void close() throws IOException { throw new UnsupportedOperationException(); }
    default List<Pair<String, String>> getAttachedDbs() { throw new UnsupportedOperationException(); }
    default String getPath() { throw new UnsupportedOperationException(); }
    default void execSql(String sql) throws SQLException { throw new UnsupportedOperationException(); }
    default boolean inTransaction() { throw new UnsupportedOperationException(); }
    default boolean isOpen() { throw new UnsupportedOperationException(); }
    default Cursor query(Query query) { throw new UnsupportedOperationException(); }
    default void endTransaction() { throw new UnsupportedOperationException(); }
    default void execSqlWithArgs(String sql, Object[] bindArgs) throws SQLException { throw new UnsupportedOperationException(); }
    default void setTransactionSuccessful() { throw new UnsupportedOperationException(); }
    default void beginTransactionNonExclusive() { throw new UnsupportedOperationException(); }
    default boolean isWriteAheadLoggingEnabled() { throw new UnsupportedOperationException(); }
    default Statement compileStatement(String sql) { throw new UnsupportedOperationException(); }
    default Cursor rawQuery(String sql) { throw new UnsupportedOperationException(); }
    default void beginTransaction() { throw new UnsupportedOperationException(); }

    /** Runs SQLite's integrity check over the main database and every attached one. */
    default boolean isDatabaseIntegrityOk() {
        try (Cursor c = rawQuery("PRAGMA integrity_check")) {
            return c.moveToFirst() && "ok".equalsIgnoreCase(c.getString(0));
        }
    }
}

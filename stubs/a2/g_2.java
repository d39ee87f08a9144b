// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under its obfuscated name, as the generated
// DAO code calls it; joined to db.Statement (implemented by sqlite.SqliteStatementWrapper).
package a2;

import db.Statement;

public interface g_2 extends Statement {
    default void R(int index, long value) { bindLong(index, value); }
    default void t(int index, String value) { bindString(index, value); }
    default void p0(int index) { bindNull(index); }
    default long T0() { return executeInsert(); }
    default int y() { return executeUpdateDelete(); }
}

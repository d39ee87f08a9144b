// Stand-in for androidx.sqlite.db.SupportSQLiteProgram (renamed db.Program). Members are default so
// that first-commit classes implementing it with an empty body (app.work2.ListHolder) still compile.
package db;

/**
 * The real interface also has clearBindings, which this stub lacks.
 */
public interface Program {
    default void bindNull(int index) { throw new UnsupportedOperationException(); }
    default void bindLong(int index, long value) { throw new UnsupportedOperationException(); }
    default void bindDouble(int index, double value) { throw new UnsupportedOperationException(); }
    default void bindString(int index, String value) { throw new UnsupportedOperationException(); }
    default void bindBlob(int index, byte[] value) { throw new UnsupportedOperationException(); }
    default void close() { }
}

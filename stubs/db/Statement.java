// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (renamed db.Statement). Default members:
// app.work2.ConfigHolder implements it with an empty body.
package db;

/**
 * The real statement also has execute and simpleQueryForLong, absent here.
 */
public interface Statement extends Program {
    default long executeInsert() { throw new UnsupportedOperationException(); }
    default int executeUpdateDelete() { throw new UnsupportedOperationException(); }
}

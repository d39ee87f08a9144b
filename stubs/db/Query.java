// Stand-in for androidx.sqlite.db.SupportSQLiteQuery (renamed db.Query).
package db;

/**
 * The real query also reports getArgCount, absent here.
 */
public interface Query {
    String getSql();
    void bindTo(Program program);
}

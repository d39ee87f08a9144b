// Stand-in for Room's SharedSQLiteStatement (obfuscated app.work2.l0_2): a() compiles the SQL of
// c() against the database, d() closes the statement again.
package app.work2;

public abstract class l0_2 {
    protected final h0_2 database;

    public l0_2(h0_2 database) { this.database = database; }

    public abstract String c();

    /**
     * Room keeps and reuses one statement; its release only frees it and never closes it.
     */
    public db.Statement a() { return database.compileStatement(c()); }

    public void d(db.Statement statement) { statement.close(); }
}

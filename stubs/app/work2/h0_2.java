// Stand-in for Room's RoomDatabase (obfuscated app.work2.h0_2): opens the database through the
// first commit's sqlite.ConfigFactory and gives the generated DAO code transactions, queries and
// statements (c = begin, o = mark successful, k = end, n = query).
package app.work2;

import android.content.Context;
import android.database.Cursor;

import db.Database;
import db.OpenHelper;
import db.Query;
import db.Statement;
import sqlite.ConfigFactory;

public abstract class h0_2 {
    private volatile OpenHelper openHelper;

    protected abstract int version();

    protected abstract void createAllTables(Database db);

    protected abstract void dropAllTables(Database db);

    /** A version change recreates the tables unless migration is required (downgrades: unless destructive is allowed). */
    void init(Context context, String name, final boolean requireMigration, final boolean destructiveOnDowngrade) {
        OpenHelper.Callback callback = new OpenHelper.Callback(version()) {
            @Override public void onCreate(Database db) { createAllTables(db); }
            @Override public void onUpgrade(Database db, int oldVersion, int newVersion) { recreate(db, !requireMigration, oldVersion, newVersion); }
            @Override public void onDowngrade(Database db, int oldVersion, int newVersion) { recreate(db, !requireMigration || destructiveOnDowngrade, oldVersion, newVersion); }
        };
        // Room also checks a stored schema identity hash when the database opens; this callback
        // never does.
        openHelper = new ConfigFactory().create(new OpenHelper.Configuration(context, name, callback, false));
    }

    private void recreate(Database db, boolean allowed, int oldVersion, int newVersion) {
        if (!allowed) throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " is required");
        dropAllTables(db);
        createAllTables(db);
    }

    public Database getDb() { return openHelper.getWritableDatabase(); }

    /**
     * Room's beginTransaction, query and compileStatement refuse the main thread unless that is
     * allowed; none of these calls checks the thread.
     */
    public void c() { getDb().beginTransaction(); }

    public void o() { getDb().setTransactionSuccessful(); }

    public void k() { getDb().endTransaction(); }

    public Cursor n(Query query) { return getDb().query(query); }

    public Statement compileStatement(String sql) { return getDb().compileStatement(sql); }

    public void close() { openHelper.close(); }
}

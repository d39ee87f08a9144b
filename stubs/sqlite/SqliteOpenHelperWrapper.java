// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper (the missing sibling of the first
// commit's sqlite/* wrappers): an Android SQLiteOpenHelper whose callbacks see SqliteDatabaseWrapper.
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import db.Database;
import db.OpenHelper;

import java.io.File;

public final class SqliteOpenHelperWrapper implements OpenHelper {
    private final SQLiteOpenHelper delegate;

    public SqliteOpenHelperWrapper(Context context, String name, final Callback callback, boolean useNoBackupDirectory) {
        String path = name != null && useNoBackupDirectory ? new File(context.getNoBackupFilesDir(), name).getAbsolutePath() : name;
        // The error handler here is null, so Android's default corruption handling runs and
        // callback.onCorruption is never called, unlike androidx, which sends corruption to it.
        // Each callback and each getWritableDatabase call also gets a new SqliteDatabaseWrapper,
        // where androidx reuses one wrapper per database.
        delegate = new SQLiteOpenHelper(context, path, null, callback.version) {
            @Override public void onConfigure(SQLiteDatabase db) { callback.onConfigure(new SqliteDatabaseWrapper(db)); }
            @Override public void onCreate(SQLiteDatabase db) { callback.onCreate(new SqliteDatabaseWrapper(db)); }
            @Override public void onUpgrade(SQLiteDatabase db, int o, int n) { callback.onUpgrade(new SqliteDatabaseWrapper(db), o, n); }
            @Override public void onDowngrade(SQLiteDatabase db, int o, int n) { callback.onDowngrade(new SqliteDatabaseWrapper(db), o, n); }
            @Override public void onOpen(SQLiteDatabase db) { callback.onOpen(new SqliteDatabaseWrapper(db)); }
        };
    }

    @Override public Database getWritableDatabase() { return new SqliteDatabaseWrapper(delegate.getWritableDatabase()); }
    @Override public void close() { delegate.close(); }
}

// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper (renamed db.OpenHelper), with its
// Factory, Configuration and Callback.
package db;

import android.content.Context;
import android.database.sqlite.SQLiteException;

/**
 * The real helper also offers getReadableDatabase and getDatabaseName, absent here.
 */
public interface OpenHelper {
    Database getWritableDatabase();
    void close();

    interface Factory {
        OpenHelper create(Configuration configuration);
    }

    final class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;
        public final boolean useNoBackupDirectory;

        public Configuration(Context context, String name, Callback callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.useNoBackupDirectory = useNoBackupDirectory;
        }
    }

    /**
     * Lacks the real Callback's onCorruption, which deletes the corrupt database files by default.
     */
    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public void onConfigure(Database db) { }
        public abstract void onCreate(Database db);
        public abstract void onUpgrade(Database db, int oldVersion, int newVersion);
        public void onDowngrade(Database db, int oldVersion, int newVersion) {
            throw new SQLiteException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
        }
        public void onOpen(Database db) { }
    }
}

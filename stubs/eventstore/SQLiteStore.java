// Stand-in for datatransport's SQLiteEventStore.
package eventstore;

import android.database.Cursor;

public class SQLiteStore {
    public static transport.Encoding ENCODING = new transport.Encoding("proto");

    /** Applies the function to the cursor, then closes it. */
    public static Object tryWithCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface Function {
        Object apply(Object value);
    }
}

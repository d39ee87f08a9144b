// Stand-in for datatransport's SQLiteEventStore (obfuscated).
package n5;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class o_2 extends eventstore.EventStore {
    public static d5.b_2 h = new d5.b_2();
    /** Events recorded as sent. */
    public final List<Object> sent = new ArrayList<>();

    /** Applies the function to the cursor, then closes it. */
    public static Object V(Cursor cursor, a_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public void n(Iterable events) {
        for (Object event : events) sent.add(event);
    }

    public interface a_2 {
        Object apply(Object value);
    }
}

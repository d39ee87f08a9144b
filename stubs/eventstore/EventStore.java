// Stand-in for datatransport's SQLiteEventStore (a third renaming).
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import transport.TransportContext;
import transport.TransportEvent;

public class EventStore {
    public EventStoreConfig config = new EventStoreConfig();
    public SQLiteDatabase database;
    /** Dropped-event counts by transport name and reason. */
    public final Map<String, Long> dropped = new HashMap<>();
    public final List<Object[]> persisted = new ArrayList<>();

    public SQLiteDatabase getDatabase() { return database; }

    public void recordLogEventDropped(long count, logging.DroppedEvent.Reason reason, String transportName) {
        // Counts are kept in memory only, whereas the real store updates a database table.
        dropped.merge(transportName + "/" + reason, count, Long::sum);
    }

    /** The stored id of the context, or null. */
    public Long getTransportContextId(SQLiteDatabase db, TransportContext context) {
        byte[] extras = context.getExtras();
        String sql = "SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND extras "
                + (extras == null ? "IS NULL" : "= ?");
        String level = String.valueOf(priority.PriorityMapping.toInt(context.getPriority()));
        String[] args = extras == null ? new String[]{context.getBackendName(), level}
                : new String[]{context.getBackendName(), level, Base64.encodeToString(extras, 0)};
        return (Long) SQLiteStore.tryWithCursor(db.rawQuery(sql, args),
                c -> ((Cursor) c).moveToNext() ? ((Cursor) c).getLong(0) : null);
    }

    /**
     * Only keeps the pair in memory, whereas the real store writes the event to its SQLite tables.
     */
    public void persist(TransportContext context, TransportEvent event) { persisted.add(new Object[]{context, event}); }

    public interface DatabaseFunction {
        Object apply(Object value);
    }
}

/*
 * Bundles several callbacks behind one class: apply switches on kind, while the other methods
 * behave the same for every instance. For the event store, apply can list the transport contexts
 * that still have events, report whether a cursor has rows, or return a database's attached
 * databases. Other kinds turn a list into an observable or swallow an error into an empty Maybe.
 * extract classifies the device form factor from system features, and parse builds a report file
 * entry from a JSON object.
 */
package app.work2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import db.Database;
import encoding.DataEncoder;
import eventstore.SQLiteStore;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.internal.operators.observable.ObservableFromIterable;
import platform.LibraryVersion;
import reportmodel.ReportFile;
import reports.ReportJsonTransform;
import transport.Encoding;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

// One shared callback object per kind; kind selects what apply() does.
public final class ConfigFunction implements function.Function, com.applovin.exoplayer2.e.l_2, SQLiteStore.Function,
        LibraryVersion.VersionExtractor, ReportJsonTransform.ObjectParser, io.reactivex.functions.Function {
    /**
     * Read only by apply; every other method ignores it.
     */
    public final int kind;
    /**
     * Shared instances for kinds 0 through 7.
     */
    public static final ConfigFunction ZERO = new ConfigFunction(0);
    public static final ConfigFunction ONE = new ConfigFunction(1);
    public static final ConfigFunction TWO = new ConfigFunction(2);
    public static final ConfigFunction THREE = new ConfigFunction(3);
    public static final ConfigFunction FOUR = new ConfigFunction(4);
    public static final ConfigFunction FIVE = new ConfigFunction(5);
    public static final ConfigFunction SIX = new ConfigFunction(6);
    public static final ConfigFunction SEVEN = new ConfigFunction(7);

    @Override
    public final Object apply(Object object) {
        switch(this.kind) {
            default: {
                // Kinds 1, 4, 5, 7 and any other unlisted kind ignore the throwable and return the
                // empty Maybe, which completes without emitting, so the error ends quietly.
                Throwable throwable = (Throwable) object;
                return MaybeEmpty.INSTANCE;
            }
            case 6: {
                List list = (List) object;
                // A null list throws NullPointerException with this message; otherwise the
                // observable emits the list's elements in order.
                Objects.requireNonNull(list, "source is null");
                return new ObservableFromIterable<>(list);
            }
            case 3: {
                Cursor cursor = (Cursor) object;
                Encoding logger = SQLiteStore.ENCODING;
                // True as soon as there is at least one row, so zero rows gives false; the cursor
                // position is not moved.
                return cursor.getCount() > 0;
            }
            case 2: {
                SQLiteDatabase database = (SQLiteDatabase) object;
                Encoding logger = SQLiteStore.ENCODING;
                // The join keeps only contexts referenced by at least one event, and DISTINCT
                // collapses a context with many events into one row. The column order must match
                // the indices 1 to 3 read by DataFunction kind 7.
                Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                return (List) SQLiteStore.tryWithCursor(cursor, DataFunction.SEVEN);
            }
            case 0: {
                Database eventStore = (Database) object;
                // Kind 0 returns the database's attached databases unchanged.
                return eventStore.getAttachedDbs();
            }
        }
    }

    /**
     * The checks run in a fixed order and the first match wins, so a device reporting both
     * television and watch features gives "tv". When nothing matches, the result is the empty
     * string.
     */
    @Override
    public final String extract(Object object) {
        Context context = (Context) object;
        int sdkInt = Build.VERSION.SDK_INT;
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        // The SDK guards limit the automotive and embedded queries to API 23 and 26 and later; on
        // older releases those branches are skipped.
        if (sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        
        return "";
    }


    public ConfigFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Same call for every kind, passing this instance on with the uri and map.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0.a(this, uri, map);
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        String valueString;
        DataEncoder valueBytes = ReportJsonTransform.ENCODER;
        ReportFile.Builder valueAutoBuilder5 = new ReportFile.Builder();
        // Expects the reader to be positioned at a JSON object, and consumes it through to its
        // end.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            byte[] nextValueBytes;
            String nextFieldName = jsonReader.nextName();
            Objects.requireNonNull(nextFieldName);
            switch (nextFieldName) {
                // Keys other than filename and contents are skipped, so extra fields in the JSON
                // do not break parsing.
                default: {
                    jsonReader.skipValue();
                    continue;
                }
                case "filename": {
                    String valueString2 = jsonReader.nextString();
                    valueAutoBuilder5.setFilename(valueString2);
                    continue;
                }
                case "contents": 
            }
            // Only the contents key falls out of the switch to here; its string is Base64-decoded
            // before it is stored in the builder.
            valueString = jsonReader.nextString();
            nextValueBytes = Base64.decode((String)valueString, (int)2);
            valueAutoBuilder5.setContents(nextValueBytes);
        }
        // Closing the object leaves the reader just past it for whatever parser reads next.
        jsonReader.endObject();
        return valueAutoBuilder5.build();
    }

    /**
     * Same extractor source for every kind.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.i.w_2.b();
    }
}

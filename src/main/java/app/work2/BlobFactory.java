/*
 * Packs many small callbacks into one class whose integer kind picks the branch inside the methods
 * that switch on it, with shared instances for kinds 0 to 16. A caller passes one of these
 * constants to whatever expects one of the implemented interfaces, and the library or store calls
 * back through that interface. Methods that never read kind behave the same for every instance.
 * For the event store, apply concatenates a cursor's blobs, turns a lock timeout into a
 * synchronization exception, or reads a database's write-ahead logging flag, depending on kind.
 * Instances carry only their final kind, so the shared constants hold no changing state.
 */
package app.work2;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.aj;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import configsource.ConfigSource;
import configsource.ConfigUpdate;
import db.Database;
import eventstore.SQLiteStore;
import reports.ReportJsonTransform;
import transport.Encoding;
import transport.ScheduleCallback;
import transport.Transformer;

import java.util.ArrayList;
import java.util.Map;

public final class BlobFactory implements function.Function, com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.e.l_2, com.applovin.exoplayer2.g.e.g_2.a_2,
        ScheduleCallback, SQLiteStore.Function, ConfigSource.Listener, ReportJsonTransform.ObjectParser,
        io.reactivex.functions.Predicate, Transformer {
    /**
     * Chooses the branch taken in apply, a, createExtractors and fromBundle; it is set once in the
     * constructor, and a value with no case of its own lands in each method's default branch.
     */
    public final int kind;
    /**
     * Shared instances for kinds 0 through 16, so callers can hand over a ready callback without
     * allocating one.
     */
    public static final BlobFactory ZERO = new BlobFactory(0);
    public static final BlobFactory ONE = new BlobFactory(1);
    public static final BlobFactory TWO = new BlobFactory(2);
    public static final BlobFactory THREE = new BlobFactory(3);
    public static final BlobFactory FOUR = new BlobFactory(4);
    public static final BlobFactory FIVE = new BlobFactory(5);
    public static final BlobFactory SIX = new BlobFactory(6);
    public static final BlobFactory SEVEN = new BlobFactory(7);
    public static final BlobFactory EIGHT = new BlobFactory(8);
    public static final BlobFactory NINE = new BlobFactory(9);
    public static final BlobFactory TEN = new BlobFactory(10);
    public static final BlobFactory ELEVEN = new BlobFactory(11);
    public static final BlobFactory TWELVE = new BlobFactory(12);
    public static final BlobFactory THIRTEEN = new BlobFactory(13);
    public static final BlobFactory FOURTEEN = new BlobFactory(14);
    public static final BlobFactory FIFTEEN = new BlobFactory(15);
    public static final BlobFactory SIXTEEN = new BlobFactory(16);

    /**
     * Reads an attribute entry from report JSON through ReportJsonTransform, the same for every
     * kind.
     */
    @Override
    public final Object parse(JsonReader jsonReader) {
        return ReportJsonTransform.parseAttribute(jsonReader);
    }

    /**
     * Every kind makes the same call, passing this instance on together with the uri and map.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        switch (this.kind) {
            default: {
                break;
            }
            case 4: {
                return com.applovin.exoplayer2.e.b0.a(this, uri, map);
            }
        }
        return com.applovin.exoplayer2.e.b0.a(this, uri, map);
    }

    @Override
    public final Object apply(Object object) {
        Encoding logger;
        switch (this.kind) {
            default: {
                // Kinds without a case of their own return the argument cast to a byte array,
                // unchanged.
                return (byte[]) object;
            }
            case 12: {
                // Concatenates the blob column of every row into one array.
                Cursor cursor = (Cursor) object;
                logger = SQLiteStore.ENCODING;
                ArrayList blobs = new ArrayList<>();
                // Summing the lengths in a first pass lets the result be allocated once at its
                // exact size, and an empty cursor yields a zero-length array. Each row's first
                // column must hold a non-null blob, because its length is read directly.
                int totalLength = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    totalLength += blob.length;
                    blobs.add((Object)blob);
                }
                byte[] result = new byte[totalLength];
                int index = 0;
                int offset = 0;
                for (int size = blobs.size(); index < size; index++) {
                    byte[] part = (byte[])blobs.get(index);
                    int length = part.length;
                    // Each part is copied at the running offset, so parts of 3 and 5 bytes land at
                    // offsets 0 and 3 of an 8-byte result, keeping row order.
                    System.arraycopy(part, 0, result, offset, length);
                    length = part.length;
                    offset += length;
                }
                return result;
            }
            // Never returns: the given throwable becomes the cause of a SynchronizationException
            // carrying a lock-timeout message, and that exception is thrown to the caller.
            case 11: {
                Throwable throwable = (Throwable) object;
                logger = SQLiteStore.ENCODING;
                String message = "Timed out while trying to acquire the lock.";
                SynchronizationException eventStoreConcurrencyException = new SynchronizationException(message, throwable);
                throw eventStoreConcurrencyException;
            }
            case 0: 
        }
        // Only kind 0 reaches this point, since every other case returns or throws first; the flag
        // comes back boxed as a Boolean.
        Database eventStore = (Database) object;
        return eventStore.isWriteAheadLoggingEnabled();
    }

    /**
     * Casts the argument and calls its c method whatever the kind; an argument of another type
     * fails with ClassCastException.
     */
    @Override
    public final void accept(Object object) {
        ((com.applovin.exoplayer2.d.g_2.a_2)object).c();
    }

    /**
     * This callback and onChanged below ignore their argument for every kind.
     */
    @Override
    public final void onSchedule(Exception exception) {
    }

    @Override
    public final void onChanged(ConfigUpdate update) {
    }

    /**
     * Kind 4 takes its extractor array from one static routine, and every other kind takes it from
     * the other.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (this.kind) {
            default: {
                break;
            }
            case 4: {
                return com.applovin.exoplayer2.e.c.b_2.e();
            }
        }
        return com.applovin.exoplayer2.e.i.a_2.b();
    }

    /**
     * Returns the inverse of the Boolean, so TRUE gives false; a null argument fails when unboxed,
     * and kind is not consulted.
     */
    @Override
    public final boolean test(Object object) {
        Boolean flag = (Boolean)object;
        return true ^ flag.booleanValue();
    }

    /**
     * Forwards the five ints unchanged and returns that result for every kind.
     */
    @Override
    public final boolean evaluate(int value0, int value1, int value2, int value3, int value4) {
        return com.applovin.exoplayer2.g.e.g_2.c(value0, value1, value2, value3, value4);
    }

    /**
     * Kinds 1, 2, 7 and 8 each restore through their own routine, and every other kind uses the
     * default one; for example, TWO goes through the b.d_2 routine.
     */
    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (this.kind) {
            default: {
                return com.applovin.exoplayer2.x_2.c(bundle);
            }
            case 8: {
                return com.applovin.exoplayer2.o_2.b(bundle);
            }
            case 7: {
                return com.applovin.exoplayer2.i.a_2.b(bundle);
            }
            case 2: {
                return com.applovin.exoplayer2.b.d_2.b(bundle);
            }
            case 1: {
                return aj.c(bundle);
            }
        }
    }

    /**
     * Accepts any int without checking it; a kind with no case simply follows the default
     * branches.
     */
    public BlobFactory(int kind) {
        this.kind = kind;
    }
}

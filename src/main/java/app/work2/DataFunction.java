/*
 * Another kind-dispatched bundle of callbacks, with shared instances for kinds 0 to 12. Its
 * store-facing apply returns a database's path, runs an update or delete statement and returns its
 * count, or turns transport-context rows into context objects; any other kind serializes a
 * performance metric to bytes. extract reports the app's target SDK as text, process returns a
 * registrar's components, and run and then act the same for every kind. Kind 7 reads the cursor
 * that ConfigFunction kind 2 queries, so the two depend on the same column order.
 */
package app.work2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.applovin.exoplayer2.am;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentRegistrar;

import components.RegistrarProcessor;
import db.Database;
import db.Statement;
import eventstore.SQLiteStore;
import logging.Logging;
import messagingsupport.ServiceStarter;
import perfmetrics.PerfMetric;
import platform.LibraryVersion;
import priorities.PriorityMapping;
import transport.Encoding;
import transport.Priority;
import transport.Transformer;
import transportcontext.SimpleTransportContext;
import transportcontext.TransportContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DataFunction implements function.Function, com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.e.l_2, SQLiteStore.Function, LibraryVersion.VersionExtractor, RegistrarProcessor,
        io.reactivex.functions.Action, Continuation, Transformer {
    /**
     * Selects the branch in a, apply, createExtractors and fromBundle.
     */
    public final int kind;
    /**
     * Shared instances for kinds 0 through 12.
     */
    public static final DataFunction ZERO = new DataFunction(0);
    public static final DataFunction ONE = new DataFunction(1);
    public static final DataFunction TWO = new DataFunction(2);
    public static final DataFunction THREE = new DataFunction(3);
    public static final DataFunction FOUR = new DataFunction(4);
    public static final DataFunction FIVE = new DataFunction(5);
    public static final DataFunction SIX = new DataFunction(6);
    public static final DataFunction SEVEN = new DataFunction(7);
    public static final DataFunction EIGHT = new DataFunction(8);
    public static final DataFunction NINE = new DataFunction(9);
    public static final DataFunction TEN = new DataFunction(10);
    public static final DataFunction ELEVEN = new DataFunction(11);
    public static final DataFunction TWELVE = new DataFunction(12);

    /**
     * Every kind makes the same call, passing this instance on with the uri and map.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        switch (this.kind) {
            default: {
                break;
            }
            case 3: {
                return com.applovin.exoplayer2.e.b0.a(this, uri, map);
            }
        }
        return com.applovin.exoplayer2.e.b0.a(this, uri, map);
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            default: {
                // Kinds other than 0, 1 and 7 expect a performance metric and return its
                // serialized bytes.
                PerfMetric metric = (PerfMetric) object;
                return metric.toByteArray();
            }
            case 7: {
                // Reads each row of the transport context query into a context object.
                byte[] extras;
                // An empty cursor yields an empty list. Column 0, the id, is read by no branch
                // here; only columns 1 to 3 are used.
                Cursor cursor = (Cursor) object;
                Encoding logger = SQLiteStore.ENCODING;
                ArrayList contexts = new ArrayList<>();
                while (cursor.moveToNext()) {
                    TransportContext.Builder eventInternalBuilder = TransportContext.builder();
                    eventInternalBuilder.setBackendName(cursor.getString(1));
                    // The stored priority integer is turned back into a Priority through
                    // PriorityMapping.
                    Priority logEnum = PriorityMapping.valueOf(cursor.getInt(2));
                    // The cast lets priority and extras be set as fields directly; it fails with
                    // ClassCastException if builder returns a different builder type.
                    SimpleTransportContext.Builder eventInternalAutoBuilder = (SimpleTransportContext.Builder) eventInternalBuilder;
                    eventInternalAutoBuilder.priority = logEnum;
                    String encodedExtras = cursor.getString(3);
                    // A NULL extras column leaves extras null instead of being decoded; otherwise
                    // the text is Base64-decoded with default flags.
                    if (encodedExtras == null) {
                        extras = null;
                    } else {
                        int flags = 0;
                        extras = Base64.decode((String)encodedExtras, (int)flags);
                    }
                    eventInternalAutoBuilder.extras = extras;
                    TransportContext eventInternal = eventInternalAutoBuilder.build();
                    contexts.add(eventInternal);
                }
                return contexts;
            }
            case 1: {
                Statement executionContext = (Statement) object;
                // Returns the count that executeUpdateDelete reports, boxed as an Integer.
                return executionContext.executeUpdateDelete();
            }
            case 0: {
                Database eventStore = (Database) object;
                // Kind 0 returns the database's path.
                return eventStore.getPath();
            }
        }
    }

    /**
     * Reports the target SDK as a decimal string, so a target of 33 gives "33"; a null
     * ApplicationInfo gives the empty string.
     */
    @Override
    public final String extract(Object object) {
        String version;
        ApplicationInfo applicationInfo = ((Context) object).getApplicationInfo();

        if (applicationInfo != null) {
            version = String.valueOf(applicationInfo.targetSdkVersion);
            return version;
        }
        version = "";
        return version;
    }


    public DataFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 3 takes its extractor array from one static routine, and every other kind takes it from
     * the other.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (this.kind) {
            default: {
                break;
            }
            case 3: {
                com.applovin.exoplayer2.e.h_2[] extractors = com.applovin.exoplayer2.e.f.d_2.e();
                return extractors;
            }
        }
        com.applovin.exoplayer2.e.h_2[] extractors = com.applovin.exoplayer2.e.i.c_2.b();
        return extractors;
    }

    /**
     * Returns the registrar's component list as it comes, for every kind.
     */
    @Override
    public final List process(ComponentRegistrar componentContainer) {
        return componentContainer.getComponents();
    }

    /**
     * Kinds 2 and 5 restore through their own routines, and every other kind uses the default one.
     */
    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (this.kind) {
            default: {
                return com.applovin.exoplayer2.j.c_2.e_2.b(bundle);
            }
            case 5: {
                return com.applovin.exoplayer2.h.a.a_2.b(bundle);
            }
            case 2: {
                return am.b(bundle);
            }
        }
    }

    /**
     * Only logs a cache-write message, whatever the kind.
     */
    @Override
    public final void run() {
        Logging.debug("Wrote to cache");
    }

    /**
     * Ignores the task's outcome and always returns 403 as a boxed Integer.
     */
    @Override
    public final Object then(Task task) {
        Object logger = ServiceStarter.LOCK;
        return 403;
    }

}

/*
 * Kind-dispatched callbacks with shared instances for kinds 0 to 8 and 10 to 13. Only apply and
 * fromBundle read kind: apply checks a database's integrity for kind 0 and otherwise returns an
 * impression list's entries, while fromBundle picks a restore routine per kind. The remaining
 * methods act the same for every instance. parse reads an image entry from report JSON, extract
 * delegates to FirebaseCommonRegistrar.a with the context, and run logs an impression-store write.
 */
package app.work2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba_2;
import com.google.firebase.FirebaseCommonRegistrar;

import db.Database;
import logging.Logging;
import platform.LibraryVersion;
import records.ImpressionList;
import reports.ReportJsonTransform;

import java.io.IOException;
import java.util.Map;

public final class SharedFactory implements function.Function, com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.d.h_2.a_2, com.applovin.exoplayer2.g.e.g_2.a_2, com.applovin.exoplayer2.e.l_2,
        LibraryVersion.VersionExtractor, ReportJsonTransform.ObjectParser, io.reactivex.functions.Action, io.reactivex.functions.Function {
    /**
     * Read only by apply and fromBundle.
     */
    public final int kind;
    /**
     * No shared instance exists for kind 9.
     */
    public static final SharedFactory ZERO = new SharedFactory(0);
    public static final SharedFactory ONE = new SharedFactory(1);
    public static final SharedFactory TWO = new SharedFactory(2);
    public static final SharedFactory THREE = new SharedFactory(3);
    public static final SharedFactory FOUR = new SharedFactory(4);
    public static final SharedFactory FIVE = new SharedFactory(5);
    public static final SharedFactory SIX = new SharedFactory(6);
    public static final SharedFactory SEVEN = new SharedFactory(7);
    public static final SharedFactory EIGHT = new SharedFactory(8);
    public static final SharedFactory TEN = new SharedFactory(10);
    public static final SharedFactory ELEVEN = new SharedFactory(11);
    public static final SharedFactory TWELVE = new SharedFactory(12);
    public static final SharedFactory THIRTEEN = new SharedFactory(13);

    /**
     * Reads an image entry from report JSON through ReportJsonTransform.
     */
    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return ReportJsonTransform.parseImage(jsonReader);
    }

    /**
     * Same call for every kind, passing this instance on with the uri and map.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0.a(this, uri, map);
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            default: {
                // Every kind except 0 returns the impressions held by the list.
                ImpressionList tracker = (ImpressionList) object;
                return tracker.getImpressions();
            }
            case 0: {
                // Kind 0 returns the integrity result boxed as a Boolean.
                Database eventStore = (Database) object;
                return eventStore.isDatabaseIntegrityOk();
            }
        }
    }

    /**
     * The result is whatever FirebaseCommonRegistrar.a returns for the context, whatever the kind.
     */
    @Override
    public final String extract(Object object) {
        return FirebaseCommonRegistrar.a((Context) object);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.i.e_2.b();
    }

    /**
     * Forwards the five ints unchanged, whatever the kind.
     */
    @Override
    public final boolean evaluate(int value0, int value1, int value2, int value3, int value4) {
        return com.applovin.exoplayer2.e.f.d_2.f(value0, value1, value2, value3, value4);
    }

    /**
     * Kinds 1, 2, 3 and 7 restore through their own routines, and every other kind uses the
     * default one.
     */
    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (this.kind) {
            default: {
                return com.applovin.exoplayer2.j.i_2.b(bundle);
            }
            case 7: {
                return com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle);
            }
            case 3: {
                return ba_2.b(bundle);
            }
            case 2: {
                return an.a_2.b(bundle);
            }
            case 1: {
                return ab_2.b(bundle);
            }
        }
    }

    /**
     * Calls the same static routine for every kind and keeps no state of its own.
     */
    @Override
    public final void release() {
        com.applovin.exoplayer2.d.f0_2.a();
    }

    /**
     * Only logs the impression-store write message.
     */
    @Override
    public final void run() {
        Logging.debug("Impression store write success");
    }

    public SharedFactory(int kind) {
        this.kind = kind;
    }
}

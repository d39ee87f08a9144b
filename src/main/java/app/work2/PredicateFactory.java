/*
 * Kind-dispatched callbacks with shared instances for kinds 1 to 8 and 10 to 13. test either
 * negates a Boolean or, for kind 12, passes an installation result only when both its id and its
 * token are non-empty. apply returns a rate-limit list's limits, or null for kind 0. extract
 * reports the installer package passed through FirebaseCommonRegistrar.b, and run logs a
 * rate-limiter write.
 */
package app.work2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.JsonReader;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.aq;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.h.ac_2;
import com.google.firebase.FirebaseCommonRegistrar;

import db.Database;
import installations.InstallationResult;
import logging.Logging;
import platform.LibraryVersion;
import records.RateLimitList;
import reports.ReportJsonTransform;

import java.util.Map;

public final class PredicateFactory implements function.Function, com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.e.l_2, LibraryVersion.VersionExtractor, ReportJsonTransform.ObjectParser,
        io.reactivex.functions.Action, io.reactivex.functions.Function, io.reactivex.functions.Predicate {
    /**
     * Selects the branch in a, apply, test, createExtractors and fromBundle.
     */
    public final int kind;
    /**
     * No shared instance exists for kinds 0 or 9, so those need the public constructor.
     */
    public static final PredicateFactory ONE = new PredicateFactory(1);
    public static final PredicateFactory TWO = new PredicateFactory(2);
    public static final PredicateFactory THREE = new PredicateFactory(3);
    public static final PredicateFactory FOUR = new PredicateFactory(4);
    public static final PredicateFactory FIVE = new PredicateFactory(5);
    public static final PredicateFactory SIX = new PredicateFactory(6);
    public static final PredicateFactory SEVEN = new PredicateFactory(7);
    public static final PredicateFactory EIGHT = new PredicateFactory(8);
    public static final PredicateFactory TEN = new PredicateFactory(10);
    public static final PredicateFactory ELEVEN = new PredicateFactory(11);
    public static final PredicateFactory TWELVE = new PredicateFactory(12);
    public static final PredicateFactory THIRTEEN = new PredicateFactory(13);

    /**
     * Every kind makes the same call, passing this instance on with the uri and map.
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

    /**
     * Reads a frame entry from report JSON, the same for every kind.
     */
    @Override
    public final Object parse(JsonReader jsonReader) {
        return ReportJsonTransform.parseFrame(jsonReader);
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            default: {
                // Every kind except 0 returns the limits of the given list.
                RateLimitList tracker = (RateLimitList) object;
                return tracker.getLimits();
            }
            case 0: {
                Database eventStore = (Database) object;
                // Kind 0 ignores the database and always yields null.
                return null;
            }
        }
    }

    @Override
    public final String extract(Object object) {
        Context context = (Context) object;
        // Android returns null here when no installer is recorded for the package.
        String installerPackage = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // A missing installer gives the empty string instead of null.
        if (installerPackage == null) {
            return "";
        }
        String sanitized = FirebaseCommonRegistrar.b(installerPackage);
        return sanitized;

    }

    /**
     * Kind 12 checks an installation result; every other kind negates a Boolean.
     */
    @Override
    public final boolean test(Object object) {
        switch (this.kind) {
            default: {
                // TRUE gives false and FALSE gives true; a null argument fails when unboxed.
                Boolean flag = (Boolean)object;
                return !flag.booleanValue();
            }
            case 12: 
        }
        // Passes only when both the installation id and its token are present.
        InstallationResult sdkInitializationResult;
        sdkInitializationResult = (InstallationResult)object;
        String value = sdkInitializationResult.getInstallationId();
        // A null or empty id fails at once, and the token is then not looked at.
        if (TextUtils.isEmpty((CharSequence)value) != false) return false;
        // getTokenResult must not return null here. An id of "a" with a token of "" still gives
        // false.
        value = sdkInitializationResult.getTokenResult().getToken();
        if (!TextUtils.isEmpty((CharSequence)value)) return true;
        return false;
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
                return com.applovin.exoplayer2.e.g.e_2.e();
            }
        }
        return com.applovin.exoplayer2.e.j.a_2.d();
    }

    /**
     * Kinds 1, 2, 3 and 6 restore through their own routines, and every other kind uses the
     * default one.
     */
    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (this.kind) {
            default: {
                return com.applovin.exoplayer2.m.b_2.b(bundle);
            }
            case 6: {
                return ac_2.b(bundle);
            }
            case 3: {
                return ba_2.c_2.b(bundle);
            }
            case 2: {
                return aq.b(bundle);
            }
            case 1: {
                return ab_2.e_2.b(bundle);
            }
        }
    }

    /**
     * Only logs the rate-limiter write message, whatever the kind.
     */
    @Override
    public final void run() {
        Logging.debug("Rate limiter client write success");
    }

    public PredicateFactory(int kind) {
        this.kind = kind;
    }
}

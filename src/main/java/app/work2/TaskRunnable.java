/*
 * Runs one of several deferred actions on a single target object, with kind deciding how the
 * target is cast and used. Kinds 0 to 5 each return from their own case, while kind 6 and every
 * unlisted kind fall out of the switch into the app-start timing code at the end. Between them,
 * the actions notify a query callback, start a media codec, show a dropped-connection toast, queue
 * a job, set up notification delegation, and log a slow service intent before finishing its bind
 * request. Each instance holds one final target and shares nothing with others.
 */
package app.work2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.MediaCodec;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import app.fragments.MainFragment;
import app.fragments.QueuedAction;
import app.settings.AppSettings;
import app.strings.StringPool;

import callbacks.QueryCallback;
import com.obrorex.indianvpn.R;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;

import messagingsupport.ProxyNotifications;
import messagingsupport.ServiceBinding;
import perfmetrics.TraceMetric;
import perftime.Timer;
import scheduling.JobQueue;

import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    public final int kind;
    /**
     * Cast to a different type in each case, so it must match the kind or run fails with
     * ClassCastException.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {

            case 0: {
                ConfigHolder configHolder = (ConfigHolder) this.target;
                QueryCallback configFunction = configHolder.config;
                // The holder's callback must already be set, or this call fails with
                // NullPointerException.
                configFunction.onQuery();
                return;
            }
            // Kind 1 starts the codec; MediaCodec.start throws IllegalStateException unless the
            // codec has been configured first.
            case 1: {
                ((MediaCodec) this.target).start();
                return;
            }
            // Unlisted kinds break out of the switch and run the timing code after it, as kind 6
            // does.
            default: {
                break;
            }
            case 2: {
                MainFragment fragment = (MainFragment) this.target;
                String value = StringPool.decode(-51873555131505L);
                // Throws if the fragment is null, using the pooled string as the expression
                // description.
                Intrinsics.checkNotNullExpressionValue(fragment, value);
                // requireContext throws IllegalStateException when the fragment is not attached.
                Context context = fragment.requireContext();
                // The current retry count is formatted into the dropped_connection string, so a
                // count of 3 appears as 3 in the toast.
                Object[] formatArgs = new Object[]{Integer.valueOf(AppSettings.Companion.getRetryCount())};
                CharSequence message = fragment.getString(R.string.dropped_connection, formatArgs);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                JobQueue jobQueue = (JobQueue) this.target;
                // The queued action runs on the job queue's executor, not on the thread running
                // this task.
                jobQueue.executor.execute(new QueuedAction(jobQueue, 1));
                return;
            }
            case 4: {
                // Sets up proxy notification delegation once; the setup itself only runs on API 29 and later.
                FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                Context context = messaging.context;
                // The application context is preferred, with the given context as fallback when it
                // is null.
                Context preferencesContext = context.getApplicationContext();
                if (preferencesContext == null) {
                    preferencesContext = context;
                }
                String preferencesName = "com.google.firebase.messaging";
                boolean initialized = preferencesContext.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getBoolean("proxy_notification_initialized", false);
                // Once the stored flag is true, nothing more is done.
                if (initialized) {
                    return;
                }
                boolean delegationEnabled;
                try {
                    Context appContext = context.getApplicationContext();
                    PackageManager packageManager = appContext.getPackageManager();
                    if (packageManager != null) {
                        // Without GET_META_DATA, metaData is not filled in.
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                        if (applicationInfo != null) {
                            BaseBundle metaData = applicationInfo.metaData;
                            // Delegation stays enabled unless the manifest meta-data explicitly
                            // sets the key to false.
                            if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                            } else {
                                delegationEnabled = true;
                            }
                        } else {
                            delegationEnabled = true;
                        }
                    } else {
                        delegationEnabled = true;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // An unknown package counts as enabled, the same as every other missing
                    // source.
                    delegationEnabled = true;
                }
                // The tasks built below are not kept, so run returns without waiting on
                // initialization.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    Tasks.forResult(null);
                } else {
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    ProxyNotifications.initialize(context, delegationEnabled, source);
                    source.getTask();
                }
                return;
            }
            case 5: {
                // Kind 5 logs that the service took too long and then calls finish on the bind
                // request.
                ServiceBinding.BindRequest wakeLock = (ServiceBinding.BindRequest) this.target;
                Objects.requireNonNull(wakeLock);
                String TAG = "FirebaseMessaging";
                StringBuilder stringBuilder = new StringBuilder("Service took too long to process intent: ");
                Intent intent = wakeLock.intent;
                // A null action is appended as the text "null".
                String action = intent.getAction();
                StringBuilder withAction = stringBuilder.append(action);
                String suffix = " Releasing WakeLock.";
                withAction = withAction.append(suffix);
                String message = withAction.toString();
                Log.w(TAG, message);
                // finish is called after the warning is logged, on every path through this case.
                wakeLock.finish();
                return;
            }
            case 6: 
        }
        // Records the pre-draw timings once, then hands off to the trace executor.
        AppStartTrace appStartTrace = (AppStartTrace) this.target;
        Timer duration = appStartTrace.o;
        // An already-set pre-draw timer means the timings were recorded, so a later run returns
        // here.
        if (duration != null) return;
        // The timer returned by AppStartTrace.a is the start point both durations below are
        // measured from.
        duration = AppStartTrace.a();
        // Throws NullPointerException if the e field is null, before any timer or metric is
        // created.
        Objects.requireNonNull(appStartTrace.e);
        Timer preDrawTimer = new Timer();
        appStartTrace.o = preDrawTimer;
        TraceMetric.Builder metricBuilder = TraceMetric.newBuilder();
        String metricName = "_experiment_preDraw";
        metricBuilder.setName(metricName);
        long value = duration.wallClockMicros;
        metricBuilder.setClientStartTimeUs(value);
        Timer preDraw = appStartTrace.o;
        value = preDraw.elapsedMicros;
        long start = duration.elapsedMicros;
        // Duration is pre-draw elapsed time minus start elapsed time: a start at 1,000 µs and a
        // pre-draw at 251,000 µs give 250,000 µs.
        metricBuilder.setDurationUs(value -= start);
        TraceMetric trace = metricBuilder.build();
        appStartTrace.g.addSubtrace(trace);
        metricBuilder = TraceMetric.newBuilder();
        String uptimeMetricName = "_experiment_preDraw_uptimeMillis";
        metricBuilder.setName(uptimeMetricName);
        // Both subtraces use the start timer's wall clock as their client start time and differ
        // only in the clock used for the duration.
        long uptimeValue = duration.wallClockMicros;
        metricBuilder.setClientStartTimeUs(uptimeValue);
        Timer preDrawUptime = appStartTrace.o;
        uptimeValue = preDrawUptime.uptimeMicros;
        long uptimeStart = duration.uptimeMicros;
        // Same subtraction on the uptime clock, so the two metrics can be compared.
        metricBuilder.setDurationUs(uptimeValue -= uptimeStart);
        trace = metricBuilder.build();
        appStartTrace.g.addSubtrace(trace);
        boolean savedInstanceState = appStartTrace.b();
        // Nothing more happens unless AppStartTrace.b returns true.
        if (!savedInstanceState) return;
        Executor executor = AppStartTrace.t;
        androidx.activity.c_2 activityResultCallback = new androidx.activity.c_2(appStartTrace, 3);
        executor.execute((Runnable)activityResultCallback);
        boolean finishPending = appStartTrace.c;
        // The final call is made only when the c field is true.
        if (!finishPending) return;
        appStartTrace.c();
    }

    /**
     * The argument order is target, then kind.
     */
    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}

// Stand-in for Firebase Performance's AppStartTrace (obfuscated members).
package com.google.firebase.perf.metrics;

import java.util.concurrent.Executor;

import perfmetrics.TraceMetric;
import perftime.Timer;

public class AppStartTrace {
    public static Executor t = Runnable::run;
    public Timer o;
    public Object e;
    public TraceMetric.Builder g = TraceMetric.newBuilder();
    /** A finish is pending. */
    public boolean c;
    /** The trace has started (what b() answers). */
    public boolean started;

    /** The process start time. */
    public static Timer a() { return new Timer(); }
    public boolean b() { return started; }
    public void c() { c = false; }
}

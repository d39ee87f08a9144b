/*
 * Countdown on the main looper. start records the session length and an elapsed-realtime deadline,
 * clears any pending tick and posts message 1. Each handled message computes the time left, calls
 * c with it and reposts itself, until the time left reaches zero; then the timer marks itself
 * cancelled and calls b once. cancel clears the deadline and drops queued ticks, and c and b
 * always run on the main thread.
 */
package app.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * The session count-down: ticks every second until the limit (an elapsed-realtime deadline), then
 * finishes. The total the progress is measured against is the session length, durationMillis, so it
 * holds however the timer was started.
 */
public abstract class SessionTimer {
    public long durationMillis;
    public long stopTimeMillis;
    public boolean cancelled = true;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // A session without a duration (premium) never ends.
            if (cancelled || durationMillis <= 0) return;
            long left = getRemaining();
            if (left <= 0) {
                cancelled = true;
                // Set before b, so a restart made from inside b is not undone afterwards.
                b();
            } else {
                c(left);
                // Waits at most a second, less when less remains; for example, 2500 ms left gives
                // c(2500), c(1500), c(500), then b.
                sendMessageDelayed(obtainMessage(1), Math.min(left, 1000));
            }
        }
    };

    public long getRemaining() {
        // Elapsed realtime keeps counting through deep sleep, so time asleep still uses up the
        // session; the result never drops below 0.
        return cancelled && stopTimeMillis == 0 ? 0 : Math.max(0, stopTimeMillis - SystemClock.elapsedRealtime());
    }

    public long getTotal() {
        return durationMillis;
    }

    public void setTotal(long total) {
        durationMillis = total;
    }

    public long getLimit() {
        return stopTimeMillis;
    }

    public void setLimit(long limit) {
        stopTimeMillis = limit;
    }

    public boolean isExpired() {
        // A timer that was never started, or was cancelled, has a limit of 0 and is not expired.
        return stopTimeMillis != 0 && getRemaining() == 0;
    }

    public final void start(long duration) {
        durationMillis = duration;
        stopTimeMillis = SystemClock.elapsedRealtime() + duration;
        cancelled = false;
        // Removing the pending tick first keeps a restart to a single tick chain.
        handler.removeMessages(1);
        handler.sendMessage(handler.obtainMessage(1));
    }

    public final void cancel() {
        cancelled = true;
        stopTimeMillis = 0;
        handler.removeMessages(1);
    }

    /** Each tick, with the time left. */
    public abstract void c(long millisUntilFinished);

    /** When the time is up. */
    public abstract void b();
}

// Stand-in for Firebase Performance's Timer.
package perftime;

import android.os.SystemClock;

public class Timer {
    public long wallClockMicros = System.currentTimeMillis() * 1000;
    public long elapsedMicros = SystemClock.elapsedRealtimeNanos() / 1000;
    public long uptimeMicros = SystemClock.uptimeMillis() * 1000;
}

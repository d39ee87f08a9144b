/*
 * Holds static state shared by broadcast receivers: wake locks in a SparseArray keyed by int, and
 * a counter that starts at 1.
 */
package app.wakelock;

import android.content.BroadcastReceiver;
import android.os.PowerManager;
import android.util.SparseArray;

@Deprecated
public abstract class WakeLockReceiver extends BroadcastReceiver {
    public static final SparseArray<PowerManager.WakeLock> wakeLocks = new SparseArray<PowerManager.WakeLock>();
    public static int refCount = 1;
}

// Stand-in for the OpenVPN core's VpnStatus: last state and level, state listeners, byte-count
// listeners, and the traffic history kept from the byte counts the connection reports.
package vpn;

import java.util.ArrayList;
import java.util.List;

public final class VpnStatus {
    public interface ByteCountListener {
        void updateByteCount(long in, long out, long diffIn, long diffOut);
    }

    public interface StateListener {
        void onStateChanged(String state, ConnectionStatus level);
    }

    /** One traffic sample: total bytes in and out. */
    public static final class DataPoint {
        public final long bytesIn;
        public final long bytesOut;

        DataPoint(long in, long out) {
            bytesIn = in;
            bytesOut = out;
        }
    }

    /** The last sample and the one before it. */
    public static final class LastDiff {
        public final DataPoint last;
        public final DataPoint before;

        LastDiff(DataPoint last, DataPoint before) {
            this.last = last;
            this.before = before;
        }
    }

    public static final class TrafficHistory {
        DataPoint last = new DataPoint(0, 0);
        DataPoint before = last;

        public synchronized LastDiff getLastDiff(DataPoint previous) {
            return new LastDiff(last, previous != null ? previous : before);
        }
    }

    public static final List<StateListener> stateListeners = new ArrayList<>();
    public static final List<ByteCountListener> byteCountListeners = new ArrayList<>();
    public static volatile ConnectionStatus lastLevel = ConnectionStatus.LEVEL_DISCONNECTED;
    public static final TrafficHistory trafficHistory = new TrafficHistory();
    /** The last state text; none before the first change. */
    public static String state;

    /** Adds a state listener and tells it the current state, if any. */
    public static synchronized void addStateListener(StateListener listener) {
        if (!stateListeners.contains(listener)) stateListeners.add(listener);
        if (state != null) listener.onStateChanged(state, lastLevel);
    }

    /** Whether a connection is up or being set up; waiting for the user's answer is neither. */
    public static boolean isVPNActive() {
        return lastLevel != ConnectionStatus.LEVEL_AUTH_FAILED && lastLevel != ConnectionStatus.LEVEL_DISCONNECTED && lastLevel != ConnectionStatus.LEVEL_WAITING_FOR_USER_INPUT;
    }

    /**
     * message and resId are dropped here, while OpenVPN for Android's VpnStatus keeps them and
     * passes them on to its state listeners.
     */
    public static void updateStateString(String newState, String message, int resId, ConnectionStatus level) {
        List<StateListener> listeners;
        synchronized (VpnStatus.class) {
            state = newState;
            lastLevel = level;
            listeners = new ArrayList<>(stateListeners);
        }
        for (StateListener l : listeners) l.onStateChanged(newState, level);
    }

    /** Records new byte totals and tells the byte-count listeners. */
    public static void updateByteCount(long in, long out) {
        List<ByteCountListener> listeners;
        DataPoint last;
        synchronized (VpnStatus.class) {
            synchronized (trafficHistory) {
                trafficHistory.before = trafficHistory.last;
                trafficHistory.last = new DataPoint(in, out);
                last = trafficHistory.before;
            }
            listeners = new ArrayList<>(byteCountListeners);
        }
        for (ByteCountListener l : listeners) l.updateByteCount(in, out, in - last.bytesIn, out - last.bytesOut);
    }
}

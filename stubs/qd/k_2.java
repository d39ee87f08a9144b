// Stand-in for the OpenVPN core's VpnStatus: last state and level, state listeners (a), byte-count
// listeners (b), and the traffic history (h) kept from the byte counts the connection reports.
package qd;

import java.util.ArrayList;
import java.util.List;

public final class k_2 {
    public interface a_2 {
        void m(long in, long out, long diffIn, long diffOut);
    }

    public interface b_2 {
        void onStateChanged(String state, qd.b_2 level);
    }

    /** One traffic sample: total bytes in (d) and out (e). */
    public static final class DataPoint {
        public final long d;
        public final long e;

        DataPoint(long in, long out) {
            d = in;
            e = out;
        }
    }

    /** The last sample (a) and the one before it (b). */
    public static final class LastDiff {
        public final DataPoint a;
        public final DataPoint b;

        LastDiff(DataPoint last, DataPoint before) {
            a = last;
            b = before;
        }
    }

    public static final class TrafficHistory {
        DataPoint last = new DataPoint(0, 0);
        DataPoint before = last;

        public synchronized LastDiff b(DataPoint previous) {
            return new LastDiff(last, previous != null ? previous : before);
        }
    }

    public static final List<b_2> a = new ArrayList<>();
    public static final List<a_2> b = new ArrayList<>();
    public static volatile qd.b_2 g = qd.b_2.LEVEL_DISCONNECTED;
    public static final TrafficHistory h = new TrafficHistory();
    /** The last state text; none before the first change. */
    public static String state;

    /** Adds a state listener and tells it the current state, if any. */
    public static synchronized void a(b_2 listener) {
        if (!a.contains(listener)) a.add(listener);
        if (state != null) listener.onStateChanged(state, g);
    }

    /** Whether a connection is up or being set up; waiting for the user's answer is neither. */
    public static boolean b() {
        return g != qd.b_2.LEVEL_AUTH_FAILED && g != qd.b_2.LEVEL_DISCONNECTED && g != qd.b_2.LEVEL_WAITING_FOR_USER_INPUT;
    }

    public static void d(String newState, String message, int resId, qd.b_2 level) {
        List<b_2> listeners;
        synchronized (k_2.class) {
            state = newState;
            g = level;
            listeners = new ArrayList<>(a);
        }
        for (b_2 l : listeners) l.onStateChanged(newState, level);
    }

    /** Records new byte totals and tells the byte-count listeners. */
    public static void updateByteCount(long in, long out) {
        List<a_2> listeners;
        DataPoint last;
        synchronized (k_2.class) {
            synchronized (h) {
                h.before = h.last;
                h.last = new DataPoint(in, out);
                last = h.before;
            }
            listeners = new ArrayList<>(b);
        }
        for (a_2 l : listeners) l.m(in, out, in - last.d, out - last.e);
    }
}

// Stand-in for Firebase Performance's TraceMetric proto and builder.
package perfmetrics;

import java.util.ArrayList;
import java.util.List;

public class TraceMetric {
    public String name;
    public long clientStartTimeUs, durationUs;
    public final List<TraceMetric> subtraces = new ArrayList<>();

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private final TraceMetric m = new TraceMetric();

        /**
         * Stores a null name as given, whereas protobuf's generated setters throw
         * NullPointerException on null.
         */
        public Builder setName(String name) { m.name = name; return this; }
        public Builder setClientStartTimeUs(long us) { m.clientStartTimeUs = us; return this; }
        public Builder setDurationUs(long us) { m.durationUs = us; return this; }
        public Builder addSubtrace(TraceMetric trace) { m.subtraces.add(trace); return this; }

        public TraceMetric build() {
            TraceMetric t = new TraceMetric();
            t.name = m.name;
            t.clientStartTimeUs = m.clientStartTimeUs;
            t.durationUs = m.durationUs;
            t.subtraces.addAll(m.subtraces);
            return t;
        }
    }
}

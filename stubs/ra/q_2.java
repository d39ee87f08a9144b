// Stand-in for Crashlytics' report Thread model and its builder (obfuscated).
package ra;

import java.util.List;

public class q_2 {
    public final String name;
    public final Integer importance;
    public final List frames;

    public q_2(String name, Integer importance, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    public static class b_2 {
        public String a;
        public Integer b;
        public List c;
        /**
         * No missing-field check; the real builder throws IllegalStateException.
         */
        public Object a() { return new q_2(a, b, c); }
    }
}

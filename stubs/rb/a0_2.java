// Stand-in for FIAM's InAppMessageStreamManager (obfuscated).
package rb;

import java.util.Collections;

public class a0_2 {
    public N n = new N();
    public ub.a_2 d = System::currentTimeMillis;
    public b_2 j = new b_2();
    public t0_2 k = new t0_2();

    /** The empty campaign response. */
    public static Object a() { return Collections.emptyList(); }

    /** Data collection switch. */
    public static class N {
        public boolean enabled;
        public boolean a() { return enabled; }
    }
}

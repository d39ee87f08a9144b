// Stand-in for the bundled media player's DRM session (holder of its event dispatcher).
package com.applovin.exoplayer2.d;

public class g_2 {
    public static class a_2 {
        public int calls;
        public void c() { calls++; }
    }
}

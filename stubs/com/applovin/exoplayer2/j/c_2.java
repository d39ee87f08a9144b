// Stand-in for the bundled media player's track selector (holder of its Parameters Bundleable).
package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class c_2 {
    public static class e_2 implements g_2 {
        /**
         * The bundle is ignored.
         */
        public static g_2 b(Bundle bundle) { return new e_2(); }
    }
}

// Stand-in for the bundled media player's ba_2 Bundleable type (its fromBundle factory).
package com.applovin.exoplayer2;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class ba_2 implements g_2 {
    /**
     * The bundle is ignored.
     */
    public static g_2 b(Bundle bundle) { return new ba_2(); }

    public static class c_2 implements g_2 {
        public static g_2 b(Bundle bundle) { return new c_2(); }
    }
}

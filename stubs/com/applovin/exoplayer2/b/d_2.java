// Stand-in for the bundled media player's d_2 Bundleable type (its fromBundle factory).
package com.applovin.exoplayer2.b;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class d_2 implements g_2 {
    /**
     * The bundle is ignored.
     */
    public static g_2 b(Bundle bundle) { return new d_2(); }
}

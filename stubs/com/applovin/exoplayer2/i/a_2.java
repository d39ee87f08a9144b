// Stand-in for the bundled media player's a_2 Bundleable type (its fromBundle factory).
package com.applovin.exoplayer2.i;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class a_2 implements g_2 {
    /**
     * The bundle is ignored.
     */
    public static g_2 b(Bundle bundle) { return new com.applovin.exoplayer2.i.a_2(); }
}

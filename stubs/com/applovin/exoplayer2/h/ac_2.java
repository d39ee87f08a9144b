// Stand-in for the bundled media player's ac_2 Bundleable type (its fromBundle factory).
package com.applovin.exoplayer2.h;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class ac_2 implements g_2 {
    /**
     * The bundle is ignored.
     */
    public static g_2 b(Bundle bundle) { return new ac_2(); }
}

// Stand-in for the bundled media player's aj Bundleable type (its fromBundle factory).
package com.applovin.exoplayer2;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class aj implements g_2 {
    /**
     * The bundle is ignored.
     */
    public static g_2 c(Bundle bundle) { return new aj(); }
}

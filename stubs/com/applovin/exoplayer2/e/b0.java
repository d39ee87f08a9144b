// Stand-in for the bundled media player's ExtractorsFactory default method body.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public class b0 {
    /** The extractors do not depend on the uri or headers. */
    public static h_2[] a(l_2 factory, Uri uri, Map responseHeaders) { return factory.createExtractors(); }
}

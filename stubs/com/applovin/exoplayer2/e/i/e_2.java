// Stand-in for one of the bundled media player's extractor factories (no extractors are bundled here).
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public class e_2 {
    public static h_2[] b() { return new h_2[0]; }
}

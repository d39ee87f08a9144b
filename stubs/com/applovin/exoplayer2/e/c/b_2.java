// Stand-in for one of the bundled media player's extractor factories (no extractors are bundled here).
package com.applovin.exoplayer2.e.c;

import com.applovin.exoplayer2.e.h_2;

public class b_2 {
    public static h_2[] e() { return new h_2[0]; }
}

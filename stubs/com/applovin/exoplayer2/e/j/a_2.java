// Stand-in for one of the bundled media player's extractor factories (no extractors are bundled here).
package com.applovin.exoplayer2.e.j;

import com.applovin.exoplayer2.e.h_2;

public class a_2 {
    public static h_2[] d() { return new h_2[0]; }
}

// Stand-in for the bundled media player's Mp3Extractor (its factory and required ID3 frame predicate).
package com.applovin.exoplayer2.e.f;

import com.applovin.exoplayer2.e.h_2;

public class d_2 {
    public static h_2[] e() { return new h_2[0]; }

    /** Keeps COMM and MLLT frames (any 3-letter COM/MLL in ID3 v2.2). */
    public static boolean f(int majorVersion, int id0, int id1, int id2, int id3) {
        return (id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || majorVersion == 2))
                || (id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || majorVersion == 2));
    }
}

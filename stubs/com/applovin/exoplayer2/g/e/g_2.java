// Stand-in for the bundled media player's Id3Decoder (its no-frames predicate).
package com.applovin.exoplayer2.g.e;

public class g_2 {
    /** Decodes no frames. */
    public static boolean c(int majorVersion, int id0, int id1, int id2, int id3) { return false; }

    public interface a_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}

// Stand-in for the bundled media player's DRM helper (an R8 static lambda with no work).
package com.applovin.exoplayer2.d;

public class f0_2 {
    public static void a() { }
}

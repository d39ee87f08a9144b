// Stand-in for the bundled media player's decoder reuse evaluation.
package com.applovin.exoplayer2.c;

public class h_2 {}

// Stand-in for the bundled media player's decoder counters.
package com.applovin.exoplayer2.c;

public class e_2 {}

// Stand-in for the bundled media player's load event info.
package com.applovin.exoplayer2.h;

public class j_2 {}

// Stand-in for the bundled media player's track selection array.
package com.applovin.exoplayer2.j;

public class h_2 {}

// Stand-in for the bundled media player's metadata entry type.
package com.applovin.exoplayer2.g;

public class a_2 {}

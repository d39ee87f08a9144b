// Stand-in for the bundled media player's video size type.
package com.applovin.exoplayer2.m;

public class o_2 {}

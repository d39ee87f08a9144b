// Stand-in for the bundled media player's track group array.
package com.applovin.exoplayer2.h;

public class ad_2 {}

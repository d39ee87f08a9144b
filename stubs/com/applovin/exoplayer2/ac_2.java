// Stand-in for the bundled media player's media metadata type.
package com.applovin.exoplayer2;

public class ac_2 {}

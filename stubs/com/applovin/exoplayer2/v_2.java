// Stand-in for the bundled media player's media format type.
package com.applovin.exoplayer2;

public class v_2 {}

// Stand-in for the bundled media player's playback exception.
package com.applovin.exoplayer2;

public class ak extends Exception {}

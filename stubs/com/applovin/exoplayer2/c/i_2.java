// Stand-in for the bundled media player's decoder output buffer, with its owner callback (a_2).
package com.applovin.exoplayer2.c;

public class i_2 {
  public interface a_2 { void releaseOutputBuffer(i_2 b); }
}

// Stand-in for the bundled media player's playback parameters type.
package com.applovin.exoplayer2;

public class am implements g_2 {
  /**
   * Bundle ignored.
   */
  public static g_2 b(android.os.Bundle bundle) { return new am(); }
}

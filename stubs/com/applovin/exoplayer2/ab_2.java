// Stand-in for the bundled media player's media item type.
package com.applovin.exoplayer2;

public class ab_2 implements g_2 {
  /**
   * The bundle is ignored.
   */
  public static g_2 b(android.os.Bundle bundle) { return new ab_2(); }

  public static class e_2 implements g_2 {
    public static g_2 b(android.os.Bundle bundle) { return new e_2(); }
  }
}

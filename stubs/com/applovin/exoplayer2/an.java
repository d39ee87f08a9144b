// Stand-in for the bundled media player's Player type, with its commands (a_2) and position info (e_2) holders.
package com.applovin.exoplayer2;

public interface an {
  class a_2 implements g_2 {
    /**
     * The bundle is ignored.
     */
    public static g_2 b(android.os.Bundle bundle) { return new an.a_2(); }
  }
  class e_2 {}
}

// Stand-in for the bundled media player's subtitle decoder: released output buffers go back to its free pool.
package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

public class d_2 {
  public final ArrayDeque<k_2> free = new ArrayDeque<>();
  public synchronized void a(k_2 b) { free.add(b); }
}

// Stand-in for the bundled media player's analytics listener type, with its event-time (a_2) and events (b_3) holders.
package com.applovin.exoplayer2.a;

public interface b_2 {
  class a_2 {}
  class b_3 {}
}

// Stand-in for the bundled media player's listener set: holder of its event (a_2) and iteration-finished (b_2) callback types.
package com.applovin.exoplayer2.l;

public class p_2 {
  public interface a_2 { void invoke(Object listener); }
  public interface b_2 { void invoke(Object listener, m_2 flags); }
}

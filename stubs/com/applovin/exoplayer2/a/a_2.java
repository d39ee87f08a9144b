// Stand-in for the ads SDK's bundled media player: the analytics collector's per-event dispatch statics (the listener type declares no hooks here, so each dispatch has nothing to call).
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;

/**
 * Every body here is empty, whereas in the media player each of these statics hands the event time
 * and its data to the matching analytics listener method.
 */
public class a_2 {
  public static void x(b_2.a_2 t, Exception e, b_2 l) {}
  public static void M(a_2 c, com.applovin.exoplayer2.an p, b_2 l, com.applovin.exoplayer2.l.m_2 f) {}
  public static void i0(b_2 l, com.applovin.exoplayer2.l.m_2 f) {}
  public static void N(b_2.a_2 t, com.applovin.exoplayer2.h.ad_2 g, com.applovin.exoplayer2.j.h_2 s, b_2 l) {}
  public static void l(b_2.a_2 t, com.applovin.exoplayer2.v_2 f, com.applovin.exoplayer2.c.h_2 r, b_2 l) {}
  public static void F(b_2.a_2 t, com.applovin.exoplayer2.v_2 f, com.applovin.exoplayer2.c.h_2 r, b_2 l) {}
  public static void E(b_2.a_2 t, String s, b_2 l) {}
  public static void c(b_2.a_2 t, String s, b_2 l) {}
  public static void X(b_2.a_2 t, int i, b_2 l) {}
  public static void n(b_2.a_2 t, int i, b_2 l) {}
  public static void m(b_2.a_2 t, b_2 l) {}
  public static void r(b_2.a_2 t, j_2 i, m_2 d, b_2 l) {}
  public static void J(b_2.a_2 t, j_2 i, m_2 d, b_2 l) {}
  public static void L(b_2.a_2 t, j_2 i, m_2 d, b_2 l) {}
  public static void g0(b_2.a_2 t, com.applovin.exoplayer2.ak e, b_2 l) {}
  public static void T(b_2.a_2 t, Exception e, b_2 l) {}
  public static void k(b_2.a_2 t, com.applovin.exoplayer2.am p, b_2 l) {}
  public static void j0(b_2.a_2 t, com.applovin.exoplayer2.c.e_2 c, b_2 l) {}
  public static void V(b_2.a_2 t, com.applovin.exoplayer2.ac_2 m, b_2 l) {}
}

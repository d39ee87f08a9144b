package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.m.o_2;

import java.io.IOException;

public final class p0_2 {

  public static void A(b_2 callbacks, b_2.a_2 listeners, com.applovin.exoplayer2.v_2 trackFormat, h_2 decoderInitializationCounters) {
  }

  /**
   * The exception is accepted but not rethrown, so passing an error here never propagates it to
   * the caller.
   */
  public static void B(b_2 callbacks, b_2.a_2 listeners, Exception error) {

  }

  public static void C(b_2 callbacks, b_2.a_2 listeners, Object output, long time) {

  }

  public static void D(b_2 callbacks, b_2.a_2 listeners, String name) {

  }

  @Deprecated
  public static void E(b_2 callbacks, b_2.a_2 listeners, String name, long time) {

  }

  public static void F(b_2 callbacks, b_2.a_2 listeners, String name, long firstTime, long secondTime) {

  }

  public static void G(b_2 callbacks, b_2.a_2 listeners, boolean flag) {

  }

  @Deprecated
  public static void H(b_2 callbacks, b_2.a_2 listeners, boolean flag, int value) {

  }

  /**
   * The only method whose second parameter is the player an rather than b_2.a_2; the events set is
   * not read.
   */
  public static void I(b_2 callbacks, an player, b_2.b_3 events) {

  }

  @Deprecated
  public static void J(b_2 callbacks, b_2.a_2 listeners) {

  }

  public static void K(b_2 callbacks, b_2.a_2 listeners, int value) {

  }

  /**
   * Both long values are ignored, so no ordering between the two times is checked.
   */
  public static void L(b_2 callbacks, b_2.a_2 listeners, int value, long firstTime, long secondTime) {

  }

  @Deprecated
  public static void M(b_2 callbacks, b_2.a_2 listeners, int value, e_2 counters) {

  }

  public static void N(b_2 callbacks, b_2.a_2 listeners, e_2 counters) {

  }

  public static void O(b_2 callbacks, b_2.a_2 listeners, j_2 info, m_2 data) {

  }

  @Deprecated
  public static void P(b_2 callbacks, b_2.a_2 listeners, com.applovin.exoplayer2.v_2 trackFormat) {

  }

  public static void Q(b_2 callbacks, b_2.a_2 listeners, com.applovin.exoplayer2.v_2 trackFormat, h_2 decoderInitializationCounters) {

  }

  public static void R(b_2 callbacks, b_2.a_2 listeners, Exception error) {

  }

  public static void S(b_2 callbacks, b_2.a_2 listeners, String name) {

  }

  @Deprecated
  public static void T(b_2 callbacks, b_2.a_2 listeners, String name, long time) {

  }

  public static void U(b_2 callbacks, b_2.a_2 listeners, String name, long firstTime, long secondTime) {

  }

  public static void V(b_2 callbacks, b_2.a_2 listeners, boolean flag) {

  }

  public static void W(b_2 callbacks, b_2.a_2 listeners, boolean flag, int value) {

  }

  @Deprecated
  public static void X(b_2 callbacks, b_2.a_2 listeners) {

  }

  public static void Y(b_2 callbacks, b_2.a_2 listeners, int value) {

  }

  public static void Z(b_2 callbacks, b_2.a_2 listeners, e_2 counters) {

  }

  @Deprecated
  public static void a(b_2 callbacks, b_2.a_2 listeners) {

  }

  public static void a0(b_2 callbacks, b_2.a_2 listeners, j_2 info, m_2 data) {

  }

  public static void b(b_2 callbacks, b_2.a_2 listeners, float value) {

  }

  public static void b0(b_2 callbacks, b_2.a_2 listeners, Exception error) {

  }

  public static void c(b_2 callbacks, b_2.a_2 listeners, int value) {

  }

  public static void c0(b_2 callbacks, b_2.a_2 listeners, boolean flag) {

  }

  public static void d(b_2 callbacks, b_2.a_2 listeners, int first, int second) {

  }

  public static void d0(b_2 callbacks, b_2.a_2 listeners) {

  }

  /**
   * Takes three ints and a float ratio; a zero or NaN ratio causes no error because nothing is
   * computed from it.
   */
  @Deprecated
  public static void e(b_2 callbacks, b_2.a_2 listeners, int first, int second, int third, float ratio) {

  }

  @Deprecated
  public static void e0(b_2 callbacks, b_2.a_2 listeners, int value) {

  }

  public static void f(b_2 callbacks, b_2.a_2 listeners, int value, long time) {

  }

  public static void f0(b_2 callbacks, b_2.a_2 listeners, e_2 counters) {

  }

  public static void g(b_2 callbacks, b_2.a_2 listeners, int value, long firstTime, long secondTime) {

  }

  public static void g0(b_2 callbacks, b_2.a_2 listeners, Exception error) {

  }

  @Deprecated
  public static void h(b_2 callbacks, b_2.a_2 listeners, int value, e_2 counters) {

  }

  @Deprecated
  public static void h0(b_2 callbacks, b_2.a_2 listeners, boolean flag) {

  }

  @Deprecated
  public static void i(b_2 callbacks, b_2.a_2 listeners, int value, com.applovin.exoplayer2.v_2 trackFormat) {

  }

  public static void i0(b_2 callbacks, b_2.a_2 listeners) {

  }

  @Deprecated
  public static void j(b_2 callbacks, b_2.a_2 listeners, int value, String name, long time) {

  }

  public static void j0(b_2 callbacks, b_2.a_2 listeners, int value) {

  }

  public static void k(b_2 callbacks, b_2.a_2 listeners, long time) {

  }

  public static void k0(b_2 callbacks, b_2.a_2 listeners, boolean flag) {

  }

  public static void l(b_2 callbacks, b_2.a_2 listeners, long time, int value) {

  }

  public static void l0(b_2 callbacks, b_2.a_2 listeners) {

  }

  public static void m(b_2 callbacks, b_2.a_2 listeners, ab_2 item, int value) {

  }

  public static void m0(b_2 callbacks, b_2.a_2 listeners, int value) {

  }

  public static void n(b_2 callbacks, b_2.a_2 listeners, ac_2 metadata) {

  }

  public static void n0(b_2 callbacks, b_2.a_2 listeners) {

  }

  public static void o(b_2 callbacks, b_2.a_2 listeners, ak error) {

  }

  public static void o0(b_2 callbacks, b_2.a_2 listeners) {

  }

  public static void p(b_2 callbacks, b_2.a_2 listeners, am parameters) {

  }

  public static void q(b_2 callbacks, b_2.a_2 listeners, an.a_2 commands) {

  }

  /**
   * The old and new positions and the reason are ignored; the two positions are never compared.
   */
  public static void r(b_2 callbacks, b_2.a_2 listeners, an.e_2 oldPosition, an.e_2 newPosition, int reason) {

  }

  public static void s(b_2 callbacks, b_2.a_2 listeners, e_2 counters) {

  }

  public static void t(b_2 callbacks, b_2.a_2 listeners, com.applovin.exoplayer2.g.a_2 entry) {

  }

  public static void u(b_2 callbacks, b_2.a_2 listeners, ad_2 groups, com.applovin.exoplayer2.j.h_2 selections) {

  }

  public static void v(b_2 callbacks, b_2.a_2 listeners, j_2 info, m_2 data) {

  }

  /**
   * The IOException and the flag are accepted alongside the load info and data, but no branch
   * depends on either.
   */
  public static void w(b_2 callbacks, b_2.a_2 listeners, j_2 info, m_2 data, IOException error, boolean flag) {

  }

  public static void x(b_2 callbacks, b_2.a_2 listeners, m_2 data) {

  }

  public static void y(b_2 callbacks, b_2.a_2 listeners, o_2 size) {

  }

  @Deprecated
  public static void z(b_2 callbacks, b_2.a_2 listeners, com.applovin.exoplayer2.v_2 trackFormat) {

  }
}

// Stand-in for an R8 lambda of the in-app messaging rate limiter (store writer), placed in this package by the build: holds its captures.
package com.applovin.exoplayer2.a;

public final class a0_2 {
  public final rb.o0_2 a;
  public final vb.m_2 b;
  public a0_2(rb.o0_2 a, vb.m_2 b) { this.a = a; this.b = b; }
}

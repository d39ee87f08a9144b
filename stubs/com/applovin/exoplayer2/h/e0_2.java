// Stand-in for an R8 lambda of in-app messaging's listener registry (kind 1: message-action notice to one registration; registrations carry no listener here, so there is nothing to call).
package com.applovin.exoplayer2.h;

public final class e0_2 implements Runnable {
  public final Object a, b, c;
  public final int d;
  public e0_2(Object a, Object b, Object c, int d) { this.a = a; this.b = b; this.c = c; this.d = d; }

  @Override
  public void run() {}
}

// Stand-in for an R8 lambda of the crash reporter's report sender (kind 4): the flush thread's body, which ends by releasing the caller waiting on the latch.
package com.applovin.exoplayer2.b;

import java.util.concurrent.CountDownLatch;

public final class b0 implements Runnable {
  public final Object a, b;
  public final int c;
  public b0(Object a, Object b, int c) { this.a = a; this.b = b; this.c = c; }

  @Override
  public void run() { ((CountDownLatch) b).countDown(); }
}

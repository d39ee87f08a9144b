/*
 * One captured object serves four callback roles: a message predicate, a listener forwarder, an
 * output-buffer releaser and a handler registrar. Each method casts the object to the type it
 * needs.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.i.k_2;
import com.applovin.exoplayer2.l.p_2;

import io.reactivex.functions.Predicate;

import v.f_2;

public final class u_2 implements p_2.a_2, i_2.a_2, oa.b_2, Predicate {
  public final Object c;

  @Override
  public final boolean test(Object obj) {
    rb.a0_2 manager = (rb.a0_2) c;
    bd.b_2 message = (bd.b_2) obj;
    // When manager.k.b is set, every message passes without a time check.
    if (manager.k.b) {
      return true;
    }
    ub.a_2 clock = manager.d;
    long start = 0L;
    long end = 0L;
    boolean timed = false;
    // Only types 1 and 2 carry a window, read from O() or J() respectively; any other type is
    // rejected.
    if (f_2.a(message.L(), 1)) {
      start = message.O().K();
      end = message.O().H();
      timed = true;
    } else if (f_2.a(message.L(), 2)) {
      start = message.J().K();
      end = message.J().H();
      timed = true;
    }
    if (!timed) {
      return false;
    }
    long now = clock.a();
    // The window is open at both ends: with start 100 and end 200, times 100 and 200 fail and 150
    // passes.
    if (now <= start) {
      return false;
    }
    if (now >= end) {
      return false;
    }
    return true;
  }

  public /* synthetic */ u_2(Object owner) {
    this.c = owner;
  }

  @Override
  public final void invoke(Object listener) {
    a_2.m((b_2.a_2) c, (b_2) listener);
  }

  @Override
  public final void releaseOutputBuffer(i_2 buffer) {
    ((com.applovin.exoplayer2.i.d_2) c).a((k_2) buffer);
  }

  @Override
  public final void a(oa.a_2 handler) {
    la.a_2 owner = (la.a_2) this.c;
    synchronized (owner) {
      // The handler goes into owner.d only while owner.c is an oa.c_2, and both steps run under
      // owner's lock, so no other code synchronized on owner sees one step without the other.
      if (owner.c instanceof oa.c_2) {
        owner.d.add(handler);
      }
      owner.c.a(handler);
    }
  }
}

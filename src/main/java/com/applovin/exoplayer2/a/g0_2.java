/*
 * Adapts one object to many callback interfaces. The constructor stores a kind number and two
 * captured objects. Each interface method casts those objects to the types it needs, then either
 * forwards them to another routine or assembles a reactive chain from them. Only apply reads the
 * kind: kind 6 builds a campaign-fetch chain and any other value builds a store-update chain,
 * while the other methods ignore it. The caller must pass captured objects that match the method
 * that will be invoked, or the casts throw ClassCastException.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import hb.i_2;
import hb.m_2;

import ie.h_2;

import app.fragments.SubscribeTopicContinuation;

import java.util.Objects;

import ka.r;

import rb.l0_2;
import rb.m0_2;
import rb.o0_2;
import rb.t0_2;
import rb.t_2;

import te.d_2;
import te.q_2;

import ue.j_2;
import ue.k_2;

import app.work2.e_2;

public final class g0_2 implements p_2.b_2, p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, o5.a_2.a_3, wb.a_2.a_3,
        io.reactivex.functions.Action, io.reactivex.functions.Function, OnSuccessListener, Continuation {
  /**
   * Read only by apply; the other callbacks behave the same for every kind.
   */
  public final /* synthetic */ int c;
  public final /* synthetic */ Object d;
  public final /* synthetic */ Object e;

  @Override
  public final Object apply(Object obj) {
    switch (c) {
      case 6 -> {
        rb.a0_2 manager = (rb.a0_2) d;
        h_2 cached = (h_2) e;
        cd.b_2 trigger = (cd.b_2) obj;
        h_2 result;
        // When manager.n reports false, no fetch is attempted and the result is h_2.g applied to
        // the same rb.a0_2.a() value that is passed to j below.
        if (!manager.n.a()) {
          a.a_2.o("Automatic data collection is disabled, not attempting campaign fetch from service.");
          result = h_2.g(rb.a0_2.a());
        } else {
          e_2 emptyCheck = e_2.n;
          Objects.requireNonNull(cached);
          // The requireNonNull above makes a null cache fail here with NullPointerException before
          // any chain is built.
          te.e_2 filtered = new te.e_2<>(cached, emptyCheck);
          q1.a_2 fetch = new q1.a_2(manager, trigger, 7);
          // The fetch step built from manager and trigger follows the wrapped cache, and j
          // receives the rb.a0_2.a() value also used in the disabled branch.
          h_2 campaigns = new te.n_2<>(filtered, fetch).j(h_2.g(rb.a0_2.a()));
          b5.c_2 onFetched = b5.c_2.d;
          oe.a_2.c_2 noOp = oe.a_2.d;
          // Each q_2 below wraps the previous stage with one callback, in this order: onFetched,
          // the cache writer, the analytics update and the device-state update, with noOp filling
          // the slot each stage leaves unused.
          q_2 firstStep = new q_2<>(campaigns, onFetched, noOp);
          m_2 cacheWriter = new m_2(manager, 3);
          q_2 secondStep = new q_2<>(firstStep, cacheWriter, noOp);
          rb.b_2 analytics = manager.j;
          Objects.requireNonNull(analytics);
          t_2 analyticsUpdate = new t_2(analytics, 1);
          q_2 thirdStep = new q_2<>(secondStep, analyticsUpdate, noOp);
          t0_2 deviceState = manager.k;
          Objects.requireNonNull(deviceState);
          rb.w_2 deviceStateUpdate = new rb.w_2(deviceState);
          q_2 fourthStep = new q_2<>(thirdStep, deviceStateUpdate, noOp);
          rb.n_2 onError = rb.n_2.f;
          // The last stage puts noOp second and onError third, and h(d_2.c) is applied to the
          // whole chain before it is returned.
          result = new q_2<>(fourthStep, noOp, onError).h(d_2.c);
        }
        return result;
      }
      default -> {
        o0_2 store = (o0_2) d;
        vb.m_2 impression = (vb.m_2) e;
        m0_2 current = (m0_2) obj;
        m0_2 emptyValue = o0_2.d;
        Objects.requireNonNull(store);
        // The new value comes from the impression's b() and the store's c(); a null result throws
        // with the message "The item is null" before any writer is attached.
        l0_2 updated = current.J(impression.b(), store.c());
        Objects.requireNonNull(updated, "The item is null");
        j_2 single = new j_2<>(updated);
        a0_2 writer = new a0_2(store, impression);
        ue.e_2 written = new ue.e_2<>(single, writer);
        l0_2 defaultValue = store.c();
        j_2 fallback = new j_2<>(defaultValue);
        // ue.n_2 pairs the write chain with a second single holding store.c(), which was read at
        // assembly time rather than when the chain runs.
        ue.n_2 withFallback = new ue.n_2<>(written, fallback);
        w1.h_2 sideEffect = new w1.h_2(current, impression, 6);
        k_2 withSideEffect = new k_2<>(withFallback, sideEffect);
        SubscribeTopicContinuation onUpdated = new SubscribeTopicContinuation(store, 4);
        // The side effect built from current and impression is layered on before
        // SubscribeTopicContinuation, which receives store and the number 4.
        return new ue.h_2<>(withSideEffect, onUpdated);
      }
    }
  }

  /**
   * Fans one value out to both captured listeners, d first and then e; if the first throws, the
   * second is never called.
   */
  @Override
  public final void c(wb.b_2 value) {
    wb.a_2.a_3 first = (wb.a_2.a_3) d;
    wb.a_2.a_3 second = (wb.a_2.a_3) e;
    int unusedFlag = r.c;
    first.c(value);
    second.c(value);
  }

  public /* synthetic */ g0_2(Object primary, Object secondary, int kind) {
    this.c = kind;
    this.d = primary;
    this.e = secondary;
  }

  /**
   * Passes the captured events to store.c.n and returns null, so the caller receives no value.
   */
  @Override
  public final Object i() {
    m5.h_2 store = (m5.h_2) d;
    Iterable events = (Iterable) e;
    store.c.n(events);
    return null;
  }

  @Override
  public final void invoke(Object obj) {
    a_2.x((b_2.a_2) d, (Exception) e, (b_2) obj);
  }

  @Override
  public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
    a_2.M((a_2) d, (an) e, (b_2) obj, flags);
  }

  @Override
  public final void onActivityCreated(Activity activity) {
    com.applovin.impl.mediation.debugger.ui.a.d_2.d((com.applovin.impl.mediation.debugger.b.a.a_2) d, (o_2) e,
        (MaxDebuggerAdUnitWaterfallsListActivity) activity);
  }

  /**
   * Runs once an installation id arrives: builds an impression event from the captured message and
   * that id, serializes it with q(), and hands the bytes to the logger's transport.
   */
  @Override
  public final void onSuccess(Object object) {
    rb.e0_2 logger = (rb.e0_2) d;
    vb.h_2 message = (vb.h_2) e;
    String installationId = (String) object;
    rb.e0_2.b_2 transport = logger.a_5;
    byte[] bytes = logger.b(message, installationId, i_2.IMPRESSION_EVENT_TYPE).q();
    ((w0.b_2) transport).b(bytes);
  }

  /**
   * Removes the key from owner.b while holding owner's lock, then returns the same task, so the
   * continuation passes the original outcome through unchanged.
   */
  @Override
  public final Object then(Task task) {
    cc.y_2 owner = (cc.y_2) d;
    String key = (String) e;
    synchronized (owner) {
      owner.b.remove(key);
      return task;
    }
  }

  /**
   * Wraps value with h_2.g and stores it in holder.b, replacing any earlier value; a null holder
   * fails at requireNonNull before the write.
   */
  @Override
  public final void run() {
    rb.u_2 holder = (rb.u_2) d;
    cd.b_2 value = (cd.b_2) e;
    cd.b_2 unusedDefault = rb.u_2.c;
    Objects.requireNonNull(holder);
    holder.b = h_2.g(value);
  }
}

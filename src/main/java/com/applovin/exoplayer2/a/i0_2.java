/*
 * Defers a listener call with an event time and two values: kind 0 sends track groups and
 * selections to a_2.N, and any other kind sends a format and a c.h_2 value to a_2.l.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.j.h_2;
import com.applovin.exoplayer2.l.p_2;

public final class i0_2 implements p_2.a_2 {
    public final int c;
    public final b_2.a_2 d;
    public final Object e;
    public final Object f;

    public i0_2(b_2.a_2 eventTime, Object first, Object second, int kind) {
        this.c = kind;
        this.d = eventTime;
        this.e = first;
        this.f = second;
    }

    @Override
    public final void invoke(Object listener) {
        switch (c) {
            case 0:
                a_2.N(d, (ad_2) e, (h_2) f, (b_2) listener);
                break;
            default:
                a_2.l(d, (com.applovin.exoplayer2.v_2) e, (com.applovin.exoplayer2.c.h_2) f, (b_2) listener);
                break;
        }
    }
}

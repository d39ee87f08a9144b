/*
 * Defers a listener call with an event time and an int, sending them to a_2.X for kind 0 and to
 * a_2.n for any other kind.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

public final class n_2 implements p_2.a_2 {

    public final int c;
    public final b_2.a_2 d;
    /**
     * Passed through unchanged; no range check is made here.
     */
    public final int e;

    public n_2(b_2.a_2 eventTime, int index, int kind) {
        this.c = kind;
        this.d = eventTime;
        this.e = index;
    }

    @Override
    public final void invoke(Object listener) {
        switch (c) {
            case 0:
                    a_2.X(d, e, (b_2) listener);
                break;
            default:
                    a_2.n(d, e, (b_2) listener);
                break;
        }
	}

}

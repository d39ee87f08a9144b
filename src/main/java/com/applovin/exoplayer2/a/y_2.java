/*
 * Replays one listener notification with the same captured event time, load info and media data,
 * calling a_2.J for kind 0 and a_2.L for any other kind.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p_2;

public final class y_2 implements p_2.a_2 {
    public final int c;
    public final b_2.a_2 d;
    public final j_2 e;
    public final m_2 f;

    /**
     * The kind is the last argument but is stored in c.
     */
    public y_2(b_2.a_2 eventTime, j_2 loadInfo, m_2 mediaData, int kind) {
        this.c = kind;
        this.d = eventTime;
        this.e = loadInfo;
        this.f = mediaData;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        switch (this.c) {
            case 0:
                a_2.J(this.d, this.e, this.f, (b_2) listener);
                return;
            default:
                a_2.L(this.d, this.e, this.f, (b_2) listener);
                return;
        }
    }
}

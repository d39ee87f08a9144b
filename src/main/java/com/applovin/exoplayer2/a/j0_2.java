/*
 * Defers a listener call with an event time and a string, sending them to a_2.E for kind 0 and to
 * a_2.c for any other kind.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

public final class j0_2 implements p_2.a_2 {
	
	public final int c;
	public final b_2.a_2 d;
	public final String e;
	
	public j0_2(b_2.a_2 eventTime, String string, int kind) {
		this.c = kind;
		this.d = eventTime;
		this.e = string;
	}
	
	@Override
	public final void invoke(Object listener) {
		switch (c) {
			case 0:
				a_2.E(d, e, (b_2) listener);
				break;
			default:
				a_2.c(d, e, (b_2) listener);
				break;
		}
	}

}

/*
 * Three captured objects back four callbacks: a listener forwarder, a database step, a debugger
 * click forwarder and a completion handler. In the database step, the update statement runs first,
 * then the select results go to o_2.V with a b0 callback, and finally rows whose num_attempts
 * reached 16 are deleted. The completion handler fails the task on error. Otherwise it starts a
 * background thread, waits up to two seconds on a latch handed to that thread, then sets the
 * result whether or not the wait finished in time.
 */
package com.applovin.exoplayer2.a;

import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.l.p_2;
import com.applovin.impl.mediation.debugger.ui.d.d_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import d5.h_2;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import n5.o_2;

import pa.k0_2;

public final class v_2 implements p_2.a_2, d_2.a_2, o_2.a_2, h_2 {
	
	public final Object c;
	public final Object d;
	public final Object e;
	
	public v_2(Object first, Object second, Object third) {
		this.c = first;
		this.d = second;
		this.e = third;
	}
	
	@Override
	public final void invoke(Object listener) {
		a_2.F((b_2.a_2) c, (com.applovin.exoplayer2.v_2) d, (com.applovin.exoplayer2.c.h_2) e, (b_2) listener);
	}
	
	@Override
	public final Object apply(Object database) {
		o_2 store = (o_2) c;
		String updateSql = (String) d;
		String selectSql = (String) e;
		SQLiteDatabase db = (SQLiteDatabase) database;
		d5.b_2 unusedEncoding = o_2.h;
		Objects.requireNonNull(store);
		// Runs before the select, so the select sees its changes.
		db.compileStatement(updateSql).execute();
        o_2.V(db.rawQuery(selectSql, null), new b0(store, 2));
        // Deletion comes last, after the selected rows have been handed to o_2.V; for example, a
        // row at 16 attempts is removed and one at 15 stays.
        db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
		return null;
	}
	
	@Override
	public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 adapter,
			com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
		com.applovin.impl.mediation.debugger.ui.a.d_2.c((com.applovin.impl.mediation.debugger.ui.a.d_2) c, (List) d,
				(com.applovin.impl.sdk.o_2) e, adapter, cell);
	}

	@Override
	public final void b(Exception error) {
		va.b_2 reporter = (va.b_2) c;
		TaskCompletionSource<pa.a0_2> taskCompletionSource = (TaskCompletionSource<pa.a0_2>) d;
		pa.a0_2 result = (pa.a0_2) e;
		Objects.requireNonNull(reporter);
		// A non-null error completes the task exceptionally and skips the wait; trySetException
		// does nothing if the task is already complete.
		if (error != null) {
	        taskCompletionSource.trySetException(error);
	        return;
	    }
		CountDownLatch latch = new CountDownLatch(1);
		new Thread(new com.applovin.exoplayer2.b.b0(reporter, latch, 4)).start();
		ExecutorService unusedExecutor = k0_2.a;
		// Wait up to two seconds for the background thread, restoring the interrupt flag afterwards
		boolean interrupted = false;
		try {
			long remainingNanos = TimeUnit.SECONDS.toNanos(2L);
			long deadline = System.nanoTime() + remainingNanos;
			while (true) {
				try {
					latch.await(remainingNanos, TimeUnit.NANOSECONDS);
					break;
				} catch (InterruptedException interruption) {
					// The remaining time is recomputed from the fixed deadline, so repeated
					// interrupts never extend the two-second total; a zero or negative remainder
					// makes await return at once.
					remainingNanos = deadline - System.nanoTime();
					interrupted = true;
				}
			}
		} finally {
			if (interrupted) {
				Thread.currentThread().interrupt();
			}
		}
		// Reached whether the latch counted down or the wait timed out, so the result is set even
		// if the background thread is still running.
		taskCompletionSource.trySetResult(result);
	}

}

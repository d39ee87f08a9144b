// Stand-in for an R8 lambda of datatransport's SQLite event store (cursor callback after a failed upload): each row (count, transport name) is recorded as dropped for too many retries.
package com.applovin.exoplayer2.a;

import android.database.Cursor;

import logging.DroppedEvent;

public final class b0 implements n5.o_2.a_2 {
  public final n5.o_2 a;
  public final int b;
  public b0(n5.o_2 a, int b) { this.a = a; this.b = b; }

  @Override
  public Object apply(Object o) {
    Cursor c = (Cursor) o;
    while (c.moveToNext()) a.recordLogEventDropped(c.getInt(0), DroppedEvent.Reason.MAX_RETRIES_REACHED, c.getString(1));
    return null;
  }
}

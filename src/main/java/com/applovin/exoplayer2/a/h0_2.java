/*
 * Shared callbacks held as seven instances with kinds 0 to 6, where only apply branches on the
 * kind. Kind 1 reads a long from the next cursor row, kind 2 reports whether a row remains, and
 * any other kind keeps only messages whose type is 0 through 3. The JSON reader builds a q_2 value
 * from name, importance and frames fields. The remaining callbacks forward a listener or log an
 * installation id.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.util.JsonReader;

import cb.d_2;

import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.textfield.TextInputLayout;

import ie.h_2;

import java.io.IOException;
import java.util.Objects;

import n5.o_2;

import ra.q_2;

import app.work2.f_2;

public final class h0_2 implements p_2.b_2, o_2.a_2, sa.a_2.a_3, OnSuccessListener, io.reactivex.functions.Function {

  public static final h0_2 d = new h0_2(0);

  public static final h0_2 e = new h0_2(1);

  public static final h0_2 f = new h0_2(2);

  public static final h0_2 g = new h0_2(3);

  public static final h0_2 h = new h0_2(4);

  public static final h0_2 i = new h0_2(5);

  public static final h0_2 j = new h0_2(6);

  /**
   * The only field and it is final, so each instance is immutable and can be shared.
   */
  public final /* synthetic */ int c;

  @Override
  public final void invoke(Object object, m_2 flags) {
    a_2.i0((b_2) object, flags);
  }

  public /* synthetic */ h0_2(int kind) {
    this.c = kind;
  }

  @Override
  public final Object apply(Object object) {
    switch (this.c) {
      case 1 -> {
        Cursor cursor = (Cursor) object;
        d5.b_2 unusedEncoding = o_2.h;
        // An empty cursor yields 0L instead of throwing; otherwise the first column of the next
        // row is returned.
        if (cursor.moveToNext()) {
          return cursor.getLong(0);
        }
        return 0L;
      }
      case 2 -> {
        // Advances the cursor one row and returns whether that row exists.
        return ((Cursor) object).moveToNext();
      }
      default -> {
        bd.b_2 message = (bd.b_2) object;
        int messageType = v.f_2.b(message.H().L());
        // For example, a type of 4 logs and returns te.d_2.c, while a type of 2 is wrapped by
        // h_2.g and kept.
        if (messageType != 0 && messageType != 1 && messageType != 2 && messageType != 3) {
          a.a_2.m("Filtering non-displayable message");
          return te.d_2.c;
        }
        return h_2.g(message);
      }
    }
  }

  @Override
  public final Object a(JsonReader jsonReader) throws IOException {
    d_2 unusedEncoder = sa.a_2.a;
    q_2.b_2 builder = new q_2.b_2();
    // Fields may appear in any order; unrecognised ones are skipped with skipValue so the reader
    // stays positioned at the next name.
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      Objects.requireNonNull(name);
      switch (name) {
        case "frames" -> {
          builder.c = sa.a_2.c(jsonReader, f_2.r);
        }
        case "name" -> {
          String value = jsonReader.nextString();
          Objects.requireNonNull(value, "Null name");
          builder.a = value;
        }
        case "importance" -> {
          builder.b = jsonReader.nextInt();
        }
        default -> {
          jsonReader.skipValue();
        }
      }
    }
    jsonReader.endObject();
    // endObject consumes the closing brace before the builder produces the result; fields that
    // never appeared keep the builder's initial values.
    return builder.a();
  }

  @Override
  public final void onSuccess(Object object) {
    String string = (String) object;
    a.a_2.o("Starting InAppMessaging runtime with Installation ID " + string);
  }
}

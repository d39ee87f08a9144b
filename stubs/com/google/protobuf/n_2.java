// Stand-in for protobuf-lite's GeneratedMessageLite and its Builder (obfuscated).
package com.google.protobuf;

import java.nio.charset.StandardCharsets;

public abstract class n_2 {
    /** toByteArray: the message's text form, as bytes. */
    public byte[] q() { return toString().getBytes(StandardCharsets.UTF_8); }

    public static class a_2 {
        public n_2 d;
        public a_2(n_2 d) { this.d = d; }
        public void t() { }
        public n_2 r() { return d; }
    }
}

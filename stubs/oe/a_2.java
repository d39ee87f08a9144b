// Stand-in for RxJava's Functions holder (obfuscated).
package oe;

public class a_2 {
    public static final c_2 d = new c_2();

    public static class c_2 {
    }
}

// Stand-in for RxJava's Predicate (obfuscated).
package me;

public interface d_2 {
    boolean e(Object value);
}

// Stand-in for RxJava's Function (obfuscated).
package me;

public interface c_2 {
    Object apply(Object value);
}

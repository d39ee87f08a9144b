// Stand-in for RxJava's Action (obfuscated).
package me;

public interface a_2 {
    void run();
}

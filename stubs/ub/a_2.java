// Stand-in for FIAM's Clock (obfuscated).
package ub;

public interface a_2 {
    long a();
}

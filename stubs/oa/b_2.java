// Stand-in for a Deferred (obfuscated).
package oa;

public interface b_2 {
    void a(a_2 handler);
}

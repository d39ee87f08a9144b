// Stand-in for a deferred handler (obfuscated).
package oa;

public interface a_2 {
}

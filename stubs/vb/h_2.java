// Stand-in for FIAM's InAppMessage model (obfuscated).
package vb;

public class h_2 {
}

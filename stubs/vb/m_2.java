// Stand-in for FIAM's RateLimit (obfuscated).
package vb;

public class m_2 {
    public String key;
    /** The limiter key. */
    public String b() { return key; }
}

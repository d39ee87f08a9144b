// Stand-in for FIAM's RateLimiterClient (obfuscated).
package rb;

public class o0_2 {
    public static m0_2 d = new m0_2();
    /** A fresh counter. */
    public l0_2 c() { return new l0_2(); }
}

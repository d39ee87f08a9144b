// Stand-in for FIAM's TestDeviceHelper (obfuscated).
package rb;

public class t0_2 {
    public boolean b;
}

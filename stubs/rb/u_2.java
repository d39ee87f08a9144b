// Stand-in for FIAM's ImpressionStorageClient (obfuscated).
package rb;

public class u_2 {
    public static cd.b_2 c = new cd.b_2();
    public ie.h_2 b;
}

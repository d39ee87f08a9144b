// Stand-in for an SDK constants holder (obfuscated).
package ka;

public class r {
    public static int c;
}

// Stand-in for R8's enum-unboxing helper.
package v;

public class f_2 {
    /** Unboxed enum equality. */
    public static boolean a(int x, int y) { return x == y; }
    /** Ordinal of an unboxed enum value (0 stands for null). */
    public static int b(int value) { return value - 1; }
}

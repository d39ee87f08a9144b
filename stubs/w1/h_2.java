// Stand-in for an R8 lambda group (two captured values and a kind).
package w1;

public class h_2 {
    public final Object a, b;
    public final int c;
    public h_2(Object a, Object b, int c) { this.a = a; this.b = b; this.c = c; }
}

// Stand-in for an R8 lambda group (two captured values and a kind).
package q1;

public class a_2 {
    public final Object a, b;
    public final int c;
    public a_2(Object a, Object b, int c) { this.a = a; this.b = b; this.c = c; }
}

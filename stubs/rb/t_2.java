// Stand-in for an R8 lambda group of FIAM (a target and a kind).
package rb;

public class t_2 {
    public final b_2 a;
    public final int b;
    public t_2(b_2 a, int b) { this.a = a; this.b = b; }
}

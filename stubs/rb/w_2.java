// Stand-in for an R8 lambda of FIAM (holds the test device helper).
package rb;

public class w_2 {
    public final t0_2 a;
    public w_2(t0_2 a) { this.a = a; }
}

// Stand-in for an R8 lambda group of FIAM (a target and a kind).
package hb;

public class m_2 {
    public final Object a;
    public final int b;
    public m_2(Object a, int b) { this.a = a; this.b = b; }
}

// Stand-in for an R8 lambda group compiled into androidx.activity (a Runnable with a target and a kind).
package androidx.activity;

public class c_2 implements Runnable {
    public final Object a;
    public final int b;
    public c_2(Object a, int b) { this.a = a; this.b = b; }
    @Override public void run() { }
}

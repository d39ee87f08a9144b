// Stand-in for an R8 lambda group of datatransport (a shared instance).
package b5;

public class c_2 {
    public static final c_2 d = new c_2();
}

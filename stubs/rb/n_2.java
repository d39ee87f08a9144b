// Stand-in for an R8 lambda group of FIAM (a shared instance).
package rb;

public class n_2 {
    public static final n_2 f = new n_2();
}

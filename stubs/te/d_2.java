// Stand-in for RxJava's MaybeEmpty (obfuscated).
package te;

public class d_2<T> extends ie.h_2<T> {
    public static final d_2 c = new d_2();
    private d_2() { super(null, null); }
}

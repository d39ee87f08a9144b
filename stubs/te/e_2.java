// Stand-in for RxJava's MaybeFilter (obfuscated).
package te;

public class e_2<T> extends ie.h_2<T> {
    public e_2(ie.h_2<T> source, io.reactivex.functions.Predicate predicate) { super(source, predicate); }
}

// Stand-in for RxJava's MaybeMap (obfuscated).
package te;

public class n_2<T> extends ie.h_2<T> {
    public n_2(ie.h_2<?> source, Object mapper) { super(source, mapper); }
}

// Stand-in for RxJava's Maybe (obfuscated); each operator returns a stage holding its source and argument.
package ie;

public abstract class h_2<T> {
    public final Object source;
    public final Object arg;

    protected h_2(Object source, Object arg) { this.source = source; this.arg = arg; }

    /** just(value) */
    public static <T> h_2<T> g(T value) { return new h_2<T>(value, null) { }; }
    /** switchIfEmpty(other) */
    public final h_2<T> j(h_2<? extends T> other) { return new h_2<T>(this, other) { }; }
    /** onErrorResumeNext(other) */
    public final h_2<T> h(h_2<? extends T> other) { return new h_2<T>(this, other) { }; }
}

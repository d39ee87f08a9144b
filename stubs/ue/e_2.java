// Stand-in for RxJava's SingleFlatMapCompletable (obfuscated): holds its source and argument.
package ue;

public class e_2<T> {
    public final Object source, arg;
    /**
     * Only stores both arguments and never subscribes; RxJava's operator subscribes to its source.
     */
    public e_2(Object source, Object arg) { this.source = source; this.arg = arg; }
}

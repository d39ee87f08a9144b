// Stand-in for RxJava's SingleDoOnSuccess (obfuscated): holds its source and argument.
package ue;

public class h_2<T> {
    public final Object source, arg;
    /**
     * Only stores both arguments and never subscribes; RxJava's operator subscribes to its source.
     */
    public h_2(Object source, Object arg) { this.source = source; this.arg = arg; }
}

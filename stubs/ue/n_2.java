// Stand-in for RxJava's SingleOnErrorReturn (obfuscated): holds its source and argument.
package ue;

public class n_2<T> {
    public final Object source, arg;
    /**
     * Only stores both arguments and never subscribes; RxJava's operator subscribes to its source.
     */
    public n_2(Object source, Object arg) { this.source = source; this.arg = arg; }
}

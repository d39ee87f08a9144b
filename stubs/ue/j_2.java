// Stand-in for RxJava's SingleJust (obfuscated).
package ue;

public class j_2<T> {
    public final T value;
    /**
     * Only keeps the value; RxJava's SingleJust emits it to every subscriber.
     */
    public j_2(T value) { this.value = value; }
}

// Stand-in for RxJava's Maybe.just.
package reactive;

public class Source {
    public final Object value;
    private Source(Object value) { this.value = value; }
    public static Source of(Object value) { return new Source(value); }
}

// Stand-in for RxJava's ObservableFromIterable.
package observables;

public class IterableObservable<T> {
    public final Iterable<? extends T> source;
    public IterableObservable(Iterable<? extends T> source) { this.source = source; }
}

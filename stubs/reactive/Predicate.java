// Stand-in for RxJava's Predicate.
package reactive;

public interface Predicate {
    boolean test(Object value);
}

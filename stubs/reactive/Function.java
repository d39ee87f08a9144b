// Stand-in for RxJava's Function.
package reactive;

public interface Function {
    Object apply(Object value);
}

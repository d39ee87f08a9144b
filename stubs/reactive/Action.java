// Stand-in for RxJava's Action.
package reactive;

public interface Action {
    void run();
}

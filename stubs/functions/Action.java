// Stand-in for RxJava's Action.
package functions;

public interface Action {
    void run();
}

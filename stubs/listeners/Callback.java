// Stand-in for a no-argument callback.
package listeners;

public interface Callback {
    void invoke();
}

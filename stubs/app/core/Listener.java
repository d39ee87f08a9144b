// Stand-in for an ads SDK result listener.
package app.core;

public interface Listener {
    void release(Object value);
    void onError(Throwable error);
}

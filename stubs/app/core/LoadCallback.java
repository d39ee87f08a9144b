// Stand-in for an ads SDK load callback.
package app.core;

public interface LoadCallback {
    void handleShown();
}

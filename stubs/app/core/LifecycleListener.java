// Stand-in for an ads SDK lifecycle listener.
package app.core;

public interface LifecycleListener {
    void onClosed();
    void onOpened();
    void onStarted();
    void onShown();
    void onLoaded();
    void onRestarted();
    void onCompleted();
}

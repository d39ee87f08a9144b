// Stand-in for an ads SDK idle listener.
package app.core;

public interface IdleListener {
    void onIdle();
}

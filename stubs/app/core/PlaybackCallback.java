// Stand-in for an ads SDK playback callback.
package app.core;

public interface PlaybackCallback {
    void handleClosed();
    void handleRestarted();
    void handleCompleted();
}

// Stand-in for the ads SDK's queued event.
package app.core;

public class QueuedEvent {
    public final long timeMillis;
    public final String appId;
    public final String message;
    public final int code;

    public QueuedEvent(long timeMillis, String appId, String message, int code) {
        this.timeMillis = timeMillis;
        this.appId = appId;
        this.message = message;
        this.code = code;
    }
}

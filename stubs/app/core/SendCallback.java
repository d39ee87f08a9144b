// Stand-in for the ads SDK's send callback (holds the outcome).
package app.core;

public class SendCallback {
    public final EventLogger logger;
    public final int flags;
    public volatile Object result;

    public SendCallback(EventLogger logger, int flags) {
        this.logger = logger;
        this.flags = flags;
    }
}

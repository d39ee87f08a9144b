/*
 * Routes log messages either to an event queue or straight to a log sink, depending on a config
 * flag. log builds a timestamped event tagged with the app identifier, and logAll logs each
 * message with code 2. sendAll resolves each message, optionally through an asynchronous
 * transform, and passes the outcome to a SendCallback on the default executor.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class EventLogger {
    public final LoggingConfig config;
    public final EventQueue queue;
    public final AppInfo appInfo;
    public final AsyncTransformer extras;
    public final LogSink logSink;
    public final SinkTarget fallbackSink;

    public EventLogger(EventQueue queue, LogSink logSink, LoggingConfig config, AppInfo appInfo, AsyncTransformer extras, SinkTarget fallbackSink) {
        this.config = config;
        this.appInfo = appInfo;
        this.queue = queue;
        this.logSink = logSink;
        this.extras = extras;
        this.fallbackSink = fallbackSink;
    }

    /**
     * Queues the event when the config enables queueing, otherwise hands it to the log sink.
     */
    public final void log(String msg, int code) {
        if (!config.useQueue) {
            // On this path the code is dropped, and only the message and the fallback target reach
            // the sink.
            logSink.send(msg, fallbackSink);
            return;
        }

        // Fails with NullPointerException when the platform clock is unset; the timestamp itself
        // is read from System.currentTimeMillis.
        Objects.requireNonNull(platform.Services.INSTANCE.clock);

        QueuedEvent event = new QueuedEvent(
                System.currentTimeMillis(),    // timestamp
                appInfo.identifier,
                msg,                           // message
                code                           // event code
        );

        queue.add(event);
    }

    /**
     * Resolves each message, transforming it first when the flag is enabled, and reports the result to a callback.
     */
    public final void sendAll(List msgs, int flags) {
        Iterator kvArr = msgs.iterator();
        while (kvArr.hasNext()) {
            String s = (String) kvArr.next();
            Flag flag = Flags.TRANSFORM_BEFORE_SEND;
            // The flag is reread for each message. Untransformed messages are wrapped in an
            // already completed future, so both paths share one callback that also receives the
            // flags.
            FutureUtils.whenDone(((Boolean) shared.Settings.instance.flags.get(flag)).booleanValue() ? this.extras.transform(s, shared.Environment.instance.value) : FutureUtils.immediate(s), new SendCallback(this, flags), TaskExecutors.DEFAULT);
        }
    }

    public final void logAll(List msgs) {
        Iterator kvArr = msgs.iterator();
        while (kvArr.hasNext()) {
            log((String) kvArr.next(), 2);
        }
    }
}

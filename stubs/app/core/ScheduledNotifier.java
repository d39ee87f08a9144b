// Stand-in for the ads SDK's scheduled notifier.
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class ScheduledNotifier {
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final ListenerSet listeners;

    public ScheduledNotifier(Executor executor, ScheduledExecutorService scheduler, ListenerSet listeners) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.listeners = listeners;
    }
}

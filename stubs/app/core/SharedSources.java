// Stand-in for the ads SDK's shared providers (one scheduler, made when first asked for).
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class SharedSources {
    public static final SchedulerSource SCHEDULER = new SchedulerSource() {
        private ScheduledExecutorService scheduler;

        @Override
        public synchronized Object get() {
            if (scheduler == null) scheduler = Executors.newSingleThreadScheduledExecutor();
            return scheduler;
        }
    };
}

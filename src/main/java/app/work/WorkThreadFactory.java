/*
 * Makes threads named with a prefix chosen at construction and a number counting up from 1, for
 * example "WM.task-1" and then "WM.task-2".
 */
package app.work;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkThreadFactory implements ThreadFactory {

    public final boolean useWmPrefix;

    /**
     * AtomicInteger gives threads created at the same time distinct numbers.
     */
    public final AtomicInteger threadCount = new AtomicInteger(0);

    public WorkThreadFactory(boolean useWmPrefix) {
        this.useWmPrefix = useWmPrefix;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String prefix = useWmPrefix ? "WM.task-" : "androidx.work-";
        return new Thread(runnable, new StringBuilder(prefix).append(threadCount.incrementAndGet()).toString());
    }
}

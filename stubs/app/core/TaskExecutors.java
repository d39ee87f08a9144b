// Stand-in for the ads SDK's executors.
package app.core;

public class TaskExecutors {
    public static final java.util.concurrent.Executor DEFAULT = Runnable::run;
}

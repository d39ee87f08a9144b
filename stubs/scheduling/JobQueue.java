// Stand-in for FCM's job queue: an executor and the jobs waiting on it.
package scheduling;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class JobQueue {
    public Executor executor;
    public final ArrayDeque<Runnable> jobs = new ArrayDeque<>();
}

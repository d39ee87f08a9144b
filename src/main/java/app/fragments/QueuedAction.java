/*
 * Runnable that takes one job from the queue while holding the queue's lock, then runs it after
 * releasing the lock, so a slow job never blocks others that lock the queue. An empty queue polls
 * null and nothing runs.
 */
package app.fragments;

import scheduling.JobQueue;

/** R8 lambda group over a job queue: runs the queue's next waiting job, if any. */
public final class QueuedAction implements Runnable {
    public final JobQueue queue;
    public final int kind;

    public QueuedAction(JobQueue queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public void run() {
        Runnable job;
        synchronized (queue) {
            job = queue.jobs.poll();
        }
        if (job != null) job.run();
    }
}

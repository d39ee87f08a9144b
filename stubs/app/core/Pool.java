// Stand-in for the ads SDK's item pool: a queue and the item in progress.
package app.core;

import java.util.ArrayDeque;

public class Pool {
    public Object pending;
    public final ArrayDeque<Item> queue = new ArrayDeque<>();
    public int state;

    /** Takes the next item when none is in progress. */
    public void next() {
        if (pending == null) pending = queue.pollFirst();
    }
}

// Stand-in for the ads SDK's event queue.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class EventQueue {
    public final List<QueuedEvent> events = new ArrayList<>();
    public void add(QueuedEvent event) { events.add(event); }
}

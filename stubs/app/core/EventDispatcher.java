// Stand-in for ExoPlayer's AnalyticsCollector: keeps the events it sends.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
    public DispatchState state = new DispatchState();
    public final List<Object[]> sent = new ArrayList<>();

    public DispatchState currentState() { return state; }
    public void dispatch(DispatchState state, int eventId, PositionEvent event) { sent.add(new Object[]{state, eventId, event}); }
}

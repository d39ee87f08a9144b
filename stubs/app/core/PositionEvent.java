// Stand-in for ExoPlayer's position event.
package app.core;

public class PositionEvent {
    public final DispatchState state;
    public final long delayMs;

    public PositionEvent(DispatchState state, long delayMs) {
        this.state = state;
        this.delayMs = delayMs;
    }
}

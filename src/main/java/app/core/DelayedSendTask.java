/*
 * When run, sends a position event carrying the stored delay through the owner's session
 * dispatcher, tagged 1010 and paired with the dispatcher's current state.
 */
package app.core;

public final class DelayedSendTask implements Runnable {
    public final PlayerHandle owner;
    public final long delayMs;

    public DelayedSendTask(PlayerHandle owner, long delayMs) {
        this.owner = owner;
        this.delayMs = delayMs;
    }

    @Override
    public final void run() {
        PlayerHandle owner = this.owner;
        long delayMs = this.delayMs;
        Backend playback = owner.backend;
        int version = CommonUtil.API_LEVEL;
        // The casts require the owner's backend to be a PlayerImpl whose session dispatcher is an
        // EventDispatcher; otherwise run throws ClassCastException.
        EventDispatcher targetHandler = (EventDispatcher) ((PlayerImpl) playback).session.dispatcher;
        DispatchState state = targetHandler.currentState();
        targetHandler.dispatch(state,
                1010,
                new PositionEvent(state, delayMs));
    }
}

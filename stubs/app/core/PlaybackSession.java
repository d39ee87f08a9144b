// Stand-in for ExoPlayer's player session.
package app.core;

public class PlaybackSession {
    public Object dispatcher;
}

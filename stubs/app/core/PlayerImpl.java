// Stand-in for ExoPlayer's ExoPlayerImpl.
package app.core;

public class PlayerImpl implements Backend {
    public PlaybackSession session;
}

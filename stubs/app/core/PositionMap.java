// Stand-in for ExoPlayer's SeekMap.
package app.core;

public interface PositionMap {
    long getDurationUs();
    boolean isSeekable();
    SeekPointPair getSeekPoints(long timeUs);
}

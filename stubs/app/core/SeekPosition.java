// Stand-in for ExoPlayer's SeekPoint.
package app.core;

public class SeekPosition {
    public static final SeekPosition START = new SeekPosition(0, 0);
    public final long timeUs;
    public final long position;

    public SeekPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}

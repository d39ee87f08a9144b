// Stand-in for ExoPlayer's SeekMap.SeekPoints.
package app.core;

public class SeekPointPair {
    public final SeekPosition first;
    public final SeekPosition second;

    public SeekPointPair(SeekPosition first, SeekPosition second) {
        this.first = first;
        this.second = second;
    }
}

/*
 * Maps playback times to byte positions for seeking. In kind 0 it reads a stream's seek table of
 * sample offsets and byte sizes. It converts the floor entry for a target time into a
 * time/position pair through seekPointAt, and adds the next entry when the target lies between
 * entries. In kind 1 it reports a fixed duration and returns the single pair built at
 * construction.
 */
package app.core;

/**
 * Seek map backed by a stream's seek table (kind 0) or a fixed, unseekable position (kind 1).
 */
public class ChunkSeekMap implements PositionMap {
    public final int kind;
    public final Object source;
    /**
     * Holds a byte offset added to table sizes in kind 0, but the duration in kind 1.
     */
    public final long offsetUs;

    public ChunkSeekMap(StreamInfo source, long offset) {
        this.kind = 0;
        this.source = source;
        this.offsetUs = offset;
    }

    public ChunkSeekMap(long durationUs, long totalBytes) {
        this.kind = 1;
        this.offsetUs = durationUs;
        // With zero total bytes the shared start position is used; otherwise the point is time 0
        // at position totalBytes, and it serves as both halves of the pair.
        SeekPosition point = totalBytes == 0 ? SeekPosition.START : new SeekPosition(0, totalBytes);
        this.source = new SeekPointPair(point, point);
    }

    @Override
    public final long getDurationUs() {
        switch (kind) {
            case 0:
                return ((StreamInfo) source).durationUs();
            default:
                return offsetUs;
        }
    }

    @Override
    public final boolean isSeekable() {
        switch (kind) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    public final SeekPosition seekPointAt(long sampleIndex, long byteOffset) {
        // Multiplying before dividing keeps precision, and the division truncates; for example,
        // sample 66150 at rate 44100 gives 1500000 microseconds.
        long timeUs = sampleIndex * 1000000L / ((StreamInfo) source).sampleRate;
        long position = offsetUs + byteOffset;
        return new SeekPosition(timeUs, position);
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        switch (kind) {
            case 0:
                Guard.checkNotNull(((StreamInfo) this.source).seekTable);
                StreamInfo src = ((StreamInfo) this.source);
                ValuePair index = src.seekTable;
                long[] offsets = (long[]) index.first;
                long[] sizes = (long[]) index.second;
                // A result of -1 means the target sample precedes the first table entry, so the
                // point falls back to sample 0 with size 0, which is time 0 at position offsetUs.
                int frameIndex = CommonUtil.floorIndex(offsets, src.sampleAt(timeUs), false);
                SeekPosition floorSeek = seekPointAt(frameIndex == -1 ? 0 : offsets[frameIndex],
                        frameIndex == -1 ? 0 : sizes[frameIndex]);
                // The following point is only added when the target falls between two table entries.
                SeekPointPair pair = (floorSeek.timeUs == timeUs || frameIndex == offsets.length - 1)
                        ? new SeekPointPair(floorSeek, floorSeek)
                        : new SeekPointPair(floorSeek, seekPointAt(offsets[frameIndex + 1],
                                sizes[frameIndex + 1]));
                return pair;
            default:
                return (SeekPointPair) this.source;
        }
    }
}

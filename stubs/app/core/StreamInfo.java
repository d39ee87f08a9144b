// Stand-in for ExoPlayer's FlacStreamMetadata (rate, length and seek table).
package app.core;

public class StreamInfo {
    public final int sampleRate;
    public final long totalSamples;
    public final ValuePair seekTable;

    public StreamInfo(int sampleRate, long totalSamples, ValuePair seekTable) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
        this.seekTable = seekTable;
    }

    /** Length in microseconds; C.TIME_UNSET when unknown. */
    public long durationUs() { return totalSamples == 0 ? Long.MIN_VALUE + 1 : totalSamples * 1000000L / sampleRate; }

    /** The sample at a time, kept within the stream. */
    public long sampleAt(long timeUs) { return Math.max(0, Math.min(timeUs * sampleRate / 1000000L, totalSamples - 1)); }
}

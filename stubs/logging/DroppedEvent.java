// Stand-in for datatransport's LogEventDropped.
package logging;

public class DroppedEvent {
    public enum Reason {
        CACHE_FULL, MAX_RETRIES_REACHED
    }
}

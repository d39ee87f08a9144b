// Stand-in for datatransport's EventStoreConfig (its defaults).
package eventstore;

/**
 * Lacks the real config's load batch size, lock timeout and cleanup age.
 */
public class EventStoreConfig {
    public long maxStorageSizeInBytes = 10L * 1024 * 1024;
    public int maxBlobByteSizePerRow = 80 * 1024;

    public long getMaxStorageSizeInBytes() { return maxStorageSizeInBytes; }
    public int getMaxBlobByteSizePerRow() { return maxBlobByteSizePerRow; }
}

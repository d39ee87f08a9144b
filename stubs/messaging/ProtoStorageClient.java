// Stand-in for FIAM's ProtoStorageClient: keeps the last value written.
package messaging;

public class ProtoStorageClient {
    public Object stored;

    /**
     * Only keeps the value in memory and returns a stage that does nothing, unlike FIAM, which
     * writes the value to a file.
     */
    public reactive.Completable write(Object value) {
        stored = value;
        return new reactive.Completable();
    }
}

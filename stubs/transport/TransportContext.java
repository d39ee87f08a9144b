// Stand-in for datatransport's TransportContext.
package transport;

/**
 * Equality is identity here, unlike datatransport's AutoValue context, which compares backend
 * name, extras and priority.
 */
public class TransportContext {
    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    public TransportContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public String getBackendName() { return backendName; }
    public Priority getPriority() { return priority; }
    public byte[] getExtras() { return extras; }
}

// Stand-in for datatransport's EventInternal.
package transport;

import java.util.Map;

public class TransportEvent {
    public final String transportName;
    public final EncodedPayload payload;
    public final long eventMillis, uptimeMillis;
    public final Integer code;
    public final Map<String, String> metadata;

    /**
     * No null checks here; the library's builder throws when a required field is missing.
     */
    public TransportEvent(String transportName, EncodedPayload payload, long eventMillis, long uptimeMillis, Integer code, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.code = code;
        this.metadata = metadata;
    }

    public String getTransportName() { return transportName; }
    public EncodedPayload getEncodedPayload() { return payload; }
    public long getEventMillis() { return eventMillis; }
    public long getUptimeMillis() { return uptimeMillis; }
    public Integer getCode() { return code; }
    public Map<String, String> getMetadata() { return metadata; }
}

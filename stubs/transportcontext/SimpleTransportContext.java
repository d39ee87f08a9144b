// Stand-in for datatransport's AutoValue_TransportContext.
package transportcontext;

public class SimpleTransportContext extends TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final transport.Priority priority;

    public SimpleTransportContext(String backendName, byte[] extras, transport.Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static class Builder extends TransportContext.Builder {
        public String backendName;
        public transport.Priority priority;
        public byte[] extras;

        @Override public Builder setBackendName(String name) { backendName = name; return this; }
        /**
         * Builds even with a null backendName or priority, unlike AutoValue, whose build throws
         * IllegalStateException for missing required properties.
         */
        public TransportContext build() { return new SimpleTransportContext(backendName, extras, priority); }
    }
}

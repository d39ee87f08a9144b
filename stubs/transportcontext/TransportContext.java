// Stand-in for datatransport's TransportContext (builder side).
package transportcontext;

public abstract class TransportContext {
    /** A builder with the default priority. */
    public static Builder builder() {
        SimpleTransportContext.Builder builder = new SimpleTransportContext.Builder();
        builder.priority = transport.Priority.DEFAULT;
        return builder;
    }

    public abstract static class Builder {
        public abstract Builder setBackendName(String name);
    }
}

// Stand-in for the ads SDK's load context.
package app.core;

public class LoadContext {
    public final String id;
    public final LoadState state;
    public final Object config;

    public LoadContext(String id, LoadState state, Object config) {
        this.id = id;
        this.state = state;
        this.config = config;
    }
}

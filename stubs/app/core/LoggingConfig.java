// Stand-in for the ads SDK's logging config.
package app.core;

public class LoggingConfig {
    public boolean useQueue;
}

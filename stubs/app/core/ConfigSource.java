// Stand-in for an ads SDK config source.
package app.core;

public interface ConfigSource {
    Object config();
}

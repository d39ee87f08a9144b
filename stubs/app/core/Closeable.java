// Stand-in for an ads SDK value handler.
package app.core;

public interface Closeable {
    void handle(Object value);
}

// Stand-in for a value provider.
package app.core;

public interface ValueSource {
    Object get();
}

// Stand-in for a value factory.
package app.core;

public interface ValueFactory {
    Object get();
}

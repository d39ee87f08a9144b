// Stand-in for an ads SDK sink.
package app.core;

public interface Sink {
}

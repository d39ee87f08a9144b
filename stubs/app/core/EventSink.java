// Stand-in for an ads SDK event sink.
package app.core;

public interface EventSink {
}

// Stand-in for the ads SDK's log sink.
package app.core;

public interface LogSink {
    void send(String message, SinkTarget target);
}

// Stand-in for the ads SDK's error reporter.
package app.core;

public interface ErrorReporter {
    void report(Throwable error, String where);
}

/*
 * Listener type that combines the source, output and state callbacks.
 */
package app.core;

public interface CombinedListener extends SourceListener, OutputListener, StateListener {
}

// Stand-in for ExoPlayer's source listener.
package app.core;

public interface SourceListener {
}

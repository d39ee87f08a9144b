// Stand-in for ExoPlayer's output listener.
package app.core;

public interface OutputListener {
}

// Stand-in for ExoPlayer's state listener.
package app.core;

public interface StateListener {
}

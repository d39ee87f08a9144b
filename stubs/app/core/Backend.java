// Stand-in for ExoPlayer's player backend.
package app.core;

public interface Backend {
}

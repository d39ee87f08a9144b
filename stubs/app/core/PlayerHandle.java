// Stand-in for ExoPlayer's player handle.
package app.core;

public class PlayerHandle {
    public Backend backend;
}

// Stand-in for ExoPlayer's Assertions.checkNotNull.
package app.core;

public class Guard {
    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}

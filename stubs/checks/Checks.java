// Stand-in for a Preconditions.checkNotNull.
package checks;

public class Checks {
    public static <T> T notNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}

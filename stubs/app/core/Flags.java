// Stand-in for the ads SDK's flags.
package app.core;

public class Flags {
    public static final Flag TRANSFORM_BEFORE_SEND = new Flag();
    public static final Flag USE_ALTERNATE_LISTENER = new Flag();
}

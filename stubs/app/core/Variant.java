// Stand-in for Tink's AES variant.
package app.core;

public class Variant {
    public static final Variant DEFAULT = new Variant();
}

// Stand-in for Tink's AES key format (a size and a variant).
package app.core;

public class Key {
    public final int keySize;
    public final Variant variant;

    public Key(int keySize, Variant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}

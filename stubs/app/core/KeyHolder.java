// Stand-in for Tink's key bytes.
package app.core;

public class KeyHolder {
    public final byte[] bytes;
    public KeyHolder(byte[] bytes) { this.bytes = bytes; }
}

// Stand-in for Tink's buffered primitive (a key, a buffer size and a wrapped primitive).
package app.core;

public class BufferedPrimitive implements Primitive {
    public final KeyHolder key;
    public final int size;
    public final Primitive inner;

    public BufferedPrimitive(KeyHolder key, int size, Primitive inner) {
        this.key = key;
        this.size = size;
        this.inner = inner;
    }
}

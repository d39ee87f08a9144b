// Stand-in for datatransport's Transformer.
package transport;

public interface Transformer {
    Object apply(Object value);
}

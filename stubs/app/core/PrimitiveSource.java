// Stand-in for a Tink primitive source.
package app.core;

public interface PrimitiveSource {
    Primitive build();
}

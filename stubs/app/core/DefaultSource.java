// Stand-in for Tink's default primitive source.
package app.core;

public class DefaultSource implements PrimitiveSource {
    @Override public Primitive build() { return new Primitive() { }; }
}

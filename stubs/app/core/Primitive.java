// Stand-in for a Tink primitive.
package app.core;

public interface Primitive {
}

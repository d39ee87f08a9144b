// Stand-in for a Tink holder.
package app.core;

public interface Holder {
}

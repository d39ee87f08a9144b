// Stand-in for an ads SDK standard listener.
package app.core;

public interface StandardListener {
}

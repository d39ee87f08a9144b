// Stand-in for an ads SDK alternate listener.
package app.core;

public interface AlternateListener {
}

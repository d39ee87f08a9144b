// Stand-in for an ads SDK signal listener.
package app.core;

public interface SignalListener {
}

// Stand-in for the ads SDK's listener set.
package app.core;

public class ListenerSet {
    public final java.util.Set listeners;
    public ListenerSet(java.util.Set listeners) { this.listeners = listeners; }
}

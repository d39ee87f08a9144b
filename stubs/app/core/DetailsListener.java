// Stand-in for an ads SDK details listener.
package app.core;

public interface DetailsListener {
    void onDetails(shared.EventDetails details);
}

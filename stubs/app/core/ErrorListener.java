// Stand-in for an ads SDK show-failure listener.
package app.core;

public interface ErrorListener {
    void onShowFailed(shared.ErrorInfo error);
}

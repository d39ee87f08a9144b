// Stand-in for an ads SDK load-failure listener.
package app.core;

public interface FailureListener {
    void onFailed(shared.ErrorInfo error);
}

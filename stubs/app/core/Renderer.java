// Stand-in for the ads SDK's native renderer.
package app.core;

import android.view.View;

public interface Renderer {
    void display(View view, Request request);
}

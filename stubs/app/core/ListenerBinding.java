// Stand-in for the ads SDK's listener-and-executor pair.
package app.core;

import java.util.concurrent.Executor;

public class ListenerBinding {
    public final Object listener;
    public final Executor executor;

    public ListenerBinding(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}

// Stand-in for the ads SDK's listener module.
package app.core;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public class ListenerModule {
    /** The sink bound to the executor. */
    public static Set bindingsOf(EventSink sink, Executor executor) { return Collections.singleton(new ListenerBinding(sink, executor)); }
}

/*
 * Builds one of five listener-related values on each get call, choosing by kind. The values are a
 * possibly empty set with one listener binding, a LoadContext, or a single binding that picks an
 * alternate or standard listener by flag. The other two are a ScheduledNotifier and the bindings
 * ListenerModule derives from an event sink. The first constructor fixes kind 4 with the shared
 * scheduler as secondary; the second takes the kind directly. Nothing is cached, so each call
 * rereads its sources.
 */
package app.core;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class ServiceSupplier implements ValueFactory {
    public final int kind;
    public final ValueSource primary;
    public final ValueSource secondary;
    public final Object source;

    /**
     * Kind 4 falls to the default branch of get, which reads only primary.
     */
    public ServiceSupplier(ListenerModule source, ValueSource context) {
        SchedulerSource scheduler = SharedSources.SCHEDULER;
        this.kind = 4;
        this.source = source;
        this.primary = context;
        this.secondary = scheduler;
    }

    public ServiceSupplier(ValueSource primary, ValueSource secondary, ValueSource source, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                SignalListener listener = (SignalListener) this.primary.get();
                checks.Checks.notNull(TaskExecutors.DEFAULT);
                Set set;
                // A null JSON value from source yields an empty set, otherwise one binding of the
                // listener on the default executor; the listener is fetched in both cases.
                if ((JSONObject) ((ValueSource) this.source).get() == null) {
                    set = Collections.emptySet();
                } else {
                    set = Collections.singleton(new ListenerBinding(listener, TaskExecutors.DEFAULT));
                }
                checks.Checks.notNull(set);
                return set;
            }
            case 1:
                return new LoadContext(((StringSource) this.primary).value(),
                        (LoadState) this.secondary.get(),
                        ((ConfigSource) this.source).config());
            case 2: {
                StandardListener standard = (StandardListener) this.primary.get();
                checks.Checks.notNull(TaskExecutors.DEFAULT);
                AlternateListener alternate = (AlternateListener) ((ValueSource) this.source).get();
                // The flag is read on every call, and both listeners are fetched before the choice
                // is made.
                return ((Boolean) shared.Settings.instance.flags.get(Flags.USE_ALTERNATE_LISTENER)).booleanValue()
                        ? new ListenerBinding(alternate, TaskExecutors.DEFAULT)
                        : new ListenerBinding(standard, TaskExecutors.DEFAULT);
            }
            case 3:
                checks.Checks.notNull(TaskExecutors.DEFAULT);
                // Kind 3 expects source to be a ListenerSetFactory and secondary to supply a
                // ScheduledExecutorService; other types throw ClassCastException.
                return new ScheduledNotifier(TaskExecutors.DEFAULT,
                        (ScheduledExecutorService) this.secondary.get(),
                        new ListenerSet(((SetSource) ((ListenerSetFactory) this.source).setSource).get()));
            // Any kind outside 0 to 3 lands here, including the 4 set by the first constructor.
            default: {
                EventSink sink = (EventSink) this.primary.get();
                checks.Checks.notNull(TaskExecutors.DEFAULT);
                Set set = ListenerModule.bindingsOf(sink, TaskExecutors.DEFAULT);
                checks.Checks.notNull(set);
                return set;
            }
        }
    }
}

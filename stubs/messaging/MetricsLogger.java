// Stand-in for FIAM's MetricsLoggerClient.
package messaging;

import analytics.CampaignAnalytics;
import analytics.EventType;
import analytics.UserEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MetricsLogger {
    public static Map<UserEvent.Kind, EventType> EVENT_TYPES = new HashMap<>();
    static { EVENT_TYPES.put(UserEvent.Kind.IMPRESSION, EventType.IMPRESSION_EVENT_TYPE); }

    public Sink sink;
    public installations.InstallationsApi installations;
    public ListenerRegistry listenerRegistry = new ListenerRegistry();
    /** Names of the events logged so far. */
    public final List<String> logged = new ArrayList<>();

    public com.google.protobuf.n_2.a_2 newEventBuilder(model.InAppMessage message, String installationId) {
        CampaignAnalytics entry = new CampaignAnalytics();
        entry.installationId = installationId;
        return new com.google.protobuf.n_2.a_2(entry);
    }

    /**
     * Only records the event name; nothing is sent to analytics or the transport.
     */
    public void logEvent(model.InAppMessage message, String name, boolean withParams) { logged.add(name); }

    public interface Sink extends transmission.TransportSink {
    }
}

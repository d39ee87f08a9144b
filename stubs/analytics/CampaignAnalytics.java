// Stand-in for FIAM's CampaignAnalytics proto.
package analytics;

public class CampaignAnalytics extends com.google.protobuf.n_2 {
    public String installationId;
    public String eventName;
    public EventType eventType;

    public static void setEventType(CampaignAnalytics message, EventType type) { message.eventType = type; }

    @Override public String toString() { return installationId + "|" + eventName + "|" + eventType; }
}

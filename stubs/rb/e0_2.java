// Stand-in for FIAM's MetricsLoggerClient (obfuscated).
package rb;

import analytics.CampaignAnalytics;

public class e0_2 {
    public b_2 a_5;

    /** Builds the event entry for a message, an installation id and an event type. */
    public com.google.protobuf.n_2 b(vb.h_2 message, String installationId, hb.i_2 type) {
        CampaignAnalytics entry = new CampaignAnalytics();
        entry.installationId = installationId;
        entry.eventName = String.valueOf(type);
        return entry;
    }

    public interface b_2 {
    }
}

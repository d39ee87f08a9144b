// Stand-in for FIAM's CampaignImpressionList record.
package records;

import java.util.List;

public class ImpressionList {
    public final List impressions;
    public ImpressionList(List impressions) { this.impressions = impressions; }
    public List getImpressions() { return impressions; }
}

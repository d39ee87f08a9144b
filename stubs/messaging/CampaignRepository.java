// Stand-in for FIAM's campaign cache.
package messaging;

public class CampaignRepository {
    public campaigns.CampaignsResponse latestResponse;
}

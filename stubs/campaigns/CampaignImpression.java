// Stand-in for FIAM's CampaignImpression proto.
package campaigns;

public class CampaignImpression {
}

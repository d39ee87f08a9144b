// Stand-in for FIAM's FetchEligibleCampaignsResponse.
package campaigns;

public class CampaignsResponse {
}

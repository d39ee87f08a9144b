// Stand-in for FIAM's CampaignImpressionList proto (obfuscated; campaigns.CampaignImpressionList is this class).
package cd;

public class b_2 extends com.google.protobuf.n_2 {
}

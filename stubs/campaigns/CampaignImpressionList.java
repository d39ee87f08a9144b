// Stand-in for FIAM's CampaignImpressionList proto.
package campaigns;

import java.util.ArrayList;
import java.util.List;

public class CampaignImpressionList extends cd.b_2 {
    public final List<CampaignImpression> impressions = new ArrayList<>();

    /** A builder over a copy of the list. */
    public static com.google.protobuf.n_2.a_2 newBuilder(CampaignImpressionList list) {
        CampaignImpressionList copy = new CampaignImpressionList();
        copy.impressions.addAll(list.impressions);
        return new com.google.protobuf.n_2.a_2(copy);
    }

    public static void addImpression(CampaignImpressionList list, CampaignImpression impression) { list.impressions.add(impression); }

    /**
     * Prints only the bare list, unlike protobuf-lite's toString, which prints the message's
     * fields.
     */
    @Override public String toString() { return impressions.toString(); }
}

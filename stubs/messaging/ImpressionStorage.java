// Stand-in for FIAM's ImpressionStorageClient (the same class as rb.u_2, its obfuscated name).
package messaging;

public class ImpressionStorage extends rb.u_2 {
    public static campaigns.CampaignImpressionList EMPTY = new campaigns.CampaignImpressionList();
    public ProtoStorageClient storageClient = new ProtoStorageClient();
}

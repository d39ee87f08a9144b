// Stand-in for FIAM's CampaignCacheClient.
package messaging;

public class ResponseCache {
    public static FetchResponse EMPTY = new FetchResponse();
    public reactive.Source cached;

    public long now() { return System.currentTimeMillis(); }
}

// Stand-in for FIAM's campaign state.
package model;

public class CampaignState {
    public String key;
    public String getKey() { return key; }
}

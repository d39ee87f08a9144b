// Stand-in for an ads SDK reward listener.
package app.core;

public interface RewardListener {
    void onRewarded(Reward reward, String first, String second);
}

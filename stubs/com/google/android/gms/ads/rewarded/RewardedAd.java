// Stand-in for Google Mobile Ads RewardedAd: loads at once; show runs shown, reward, dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.internal.AdOverlay;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private FullScreenContentCallback callback;
    private final AdOverlay overlay = new AdOverlay();

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        callback.onAdLoaded(new RewardedAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback cb) { callback = cb; }
    public FullScreenContentCallback getFullScreenContentCallback() { return callback; }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Always grants the reward, whereas the real ad grants it only when the user earns it.
        overlay.show(activity, callback, () -> listener.onUserEarnedReward(new RewardItem() {}));
    }
}

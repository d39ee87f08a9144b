// Stand-in for Google Mobile Ads InterstitialAd: loads at once; show runs shown, dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.internal.AdOverlay;

public class InterstitialAd {
    private FullScreenContentCallback callback;
    private final AdOverlay overlay = new AdOverlay();

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Calls onAdLoaded at once and never fails, unlike the real asynchronous load.
        callback.onAdLoaded(new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback cb) { callback = cb; }
    public FullScreenContentCallback getFullScreenContentCallback() { return callback; }

    public void show(Activity activity) {
        overlay.show(activity, callback, null);
    }
}

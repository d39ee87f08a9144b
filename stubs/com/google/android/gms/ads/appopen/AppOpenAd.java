// Stand-in for Google Mobile Ads AppOpenAd: loads at once; show runs shown, dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.internal.AdOverlay;

/**
 * AppOpenAd.load calls onAdLoaded at once and never fails, unlike the real load, which is
 * asynchronous.
 */
public class AppOpenAd {
    private FullScreenContentCallback callback;
    private final AdOverlay overlay = new AdOverlay();

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        callback.onAdLoaded(new AppOpenAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback cb) { callback = cb; }
    public FullScreenContentCallback getFullScreenContentCallback() { return callback; }

    public void show(Activity activity) {
        overlay.show(activity, callback, null);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {}
}

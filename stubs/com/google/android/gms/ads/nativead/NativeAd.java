// Stand-in for Google Mobile Ads NativeAd.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private final String headline;
    private boolean destroyed;

    public NativeAd(String headline) { this.headline = headline; }
    public String getHeadline() { return headline; }
    public boolean isDestroyed() { return destroyed; }
    public void destroy() { destroyed = true; }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}

// Stand-in for Google Mobile Ads AdLoader (native ads): each load delivers a native ad at once.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) { this.builder = builder; }

    public void loadAd(AdRequest request) {
        // Runs in the caller's thread before loadAd returns and never fails; the library loads
        // later and can fail.
        if (builder.nativeListener != null) builder.nativeListener.onNativeAdLoaded(new NativeAd("Ad"));
    }

    public static class Builder {
        NativeAd.OnNativeAdLoadedListener nativeListener;

        public Builder(Context context, String adUnitId) {}
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener l) { nativeListener = l; return this; }
        public AdLoader build() { return new AdLoader(this); }
    }
}

// Stand-in for Google Mobile Ads AdView (banner): loading succeeds at once, no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;
    private String adUnitId;
    private boolean destroyed;

    public AdView(Context context) { super(context); }
    public void setAdUnitId(String id) { adUnitId = id; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdListener(AdListener listener) { adListener = listener; }
    public AdListener getAdListener() { return adListener; }

    public void loadAd(AdRequest request) {
        if (destroyed || adListener == null) return;
        adListener.onAdLoaded();
    }

    public void destroy() { destroyed = true; }
}

// Stand-in for Google Mobile Ads AdView (banner): loading succeeds at once, no network; a loaded banner shows a test line.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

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
        if (getChildCount() == 0) { TextView line = new TextView(getContext()); line.setText("Test ad"); addView(line); }
        adListener.onAdLoaded();
    }

    /**
     * Only blocks later loads; the test line stays in the view.
     */
    public void destroy() { destroyed = true; }
}

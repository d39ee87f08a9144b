// Stand-in for the Google native-ads templates module: TemplateView shows a native ad's headline.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    private final TextView headline;
    private NativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headline = new TextView(context);
        addView(headline);
    }

    /**
     * Styles are ignored; only the headline is ever shown.
     */
    public void setStyles(NativeTemplateStyle styles) { }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        headline.setText(ad.getHeadline());
    }

    public void destroyNativeAd() {
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = null;
        headline.setText(null);
    }
}

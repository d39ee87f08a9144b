// Stand-in for the Google native-ads templates module (a source module, not served): NativeTemplateStyle.
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

public class NativeTemplateStyle {
    ColorDrawable mainBackgroundColor;

    public static class Builder {
        private final NativeTemplateStyle style = new NativeTemplateStyle();

        public Builder withMainBackgroundColor(ColorDrawable c) { style.mainBackgroundColor = c; return this; }
        public NativeTemplateStyle build() { return style; }
    }
}

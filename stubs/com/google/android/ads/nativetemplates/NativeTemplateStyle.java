// Stand-in for the Google native-ads templates module (a source module, not served): NativeTemplateStyle.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
    public static class Builder {
        public NativeTemplateStyle build() { return new NativeTemplateStyle(); }
    }
}

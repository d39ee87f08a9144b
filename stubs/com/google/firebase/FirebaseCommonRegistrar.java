// Stand-in for FirebaseCommonRegistrar (its obfuscated static helpers: min-SDK extractor and safe value).
package com.google.firebase;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

public class FirebaseCommonRegistrar {
    /** The app's min SDK version as text; "" when unknown. */
    public static String a(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(info.minSdkVersion) : "";
    }

    /** Makes a value safe for a user-agent entry. */
    public static String b(String value) { return value.replace(' ', '_').replace('/', '_'); }
}

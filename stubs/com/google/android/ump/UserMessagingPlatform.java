// Stand-in for Google User Messaging Platform (UMP) UserMessagingPlatform: no network; forms load at once.
package com.google.android.ump;

import android.content.Context;

public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) { return new ConsentInformation(context.getApplicationContext()); }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
            OnConsentFormLoadFailureListener failure) {
        ConsentInformation info = getConsentInformation(context);
        // Answers at once, by isConsentFormAvailable alone; real UMP downloads the form and
        // answers later.
        if (info.isConsentFormAvailable()) success.onConsentFormLoadSuccess(new ConsentForm(info));
        else failure.onConsentFormLoadFailure(new FormError());
    }

    public interface OnConsentFormLoadSuccessListener { void onConsentFormLoadSuccess(ConsentForm form); }
    public interface OnConsentFormLoadFailureListener { void onConsentFormLoadFailure(FormError error); }
}

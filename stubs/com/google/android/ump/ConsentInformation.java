// Stand-in for Google User Messaging Platform (UMP) ConsentInformation: the status is kept in the app's
// preferences; an update makes an unanswered status REQUIRED (no network, no region lookup).
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {
    private final SharedPreferences prefs;

    ConsentInformation(Context context) { prefs = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE); }

    public int getConsentStatus() { return prefs.getInt("status", ConsentStatus.UNKNOWN); }
    void setStatus(int status) { prefs.edit().putInt("status", status).apply(); }
    /**
     * True once any status is stored, whereas the real answer depends on whether a form is
     * configured.
     */
    public boolean isConsentFormAvailable() { return getConsentStatus() != ConsentStatus.UNKNOWN; }
    public void reset() { setStatus(ConsentStatus.UNKNOWN); }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        // Ignores params and never calls failure, unlike the real update, which fetches
        // asynchronously and may fail.
        if (getConsentStatus() == ConsentStatus.UNKNOWN) setStatus(ConsentStatus.REQUIRED);
        success.onConsentInfoUpdateSuccess();
    }

    public static final class ConsentStatus {
        public static final int UNKNOWN = 0, NOT_REQUIRED = 1, REQUIRED = 2, OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener { void onConsentInfoUpdateSuccess(); }
    public interface OnConsentInfoUpdateFailureListener { void onConsentInfoUpdateFailure(FormError error); }
}

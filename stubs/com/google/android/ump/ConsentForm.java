// Stand-in for Google User Messaging Platform (UMP) ConsentForm: shows a dialog; closing it records
// the user's answer (status OBTAINED) and reports the dismissal.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;

public class ConsentForm {
    private final ConsentInformation info;

    ConsentForm(ConsentInformation info) { this.info = info; }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("Consent")
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(d -> {
                    info.setStatus(ConsentInformation.ConsentStatus.OBTAINED);
                    listener.onConsentFormDismissed(null);
                })
                .show();
    }

    public interface OnConsentFormDismissedListener { void onConsentFormDismissed(FormError error); }
}

// Stand-in internal of Google Mobile Ads: puts a full-screen ad over the activity and runs its callbacks in
// order (shown, reward, dismissed). No network: the ad content is a placeholder and closes at once.
package com.google.android.gms.ads.internal;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdOverlay {
    private boolean shown;

    public void show(Activity activity, FullScreenContentCallback cb, Runnable reward) {
        if (shown) {
            if (cb != null) cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView content = new TextView(activity);
        content.setText("Ad");
        dialog.setContentView(content);
        dialog.show();
        if (cb != null) cb.onAdShowedFullScreenContent();
        if (reward != null) reward.run();
        // The ad is dismissed straight after the reward, while a real full-screen ad stays up
        // until the user closes it.
        dialog.dismiss();
        if (cb != null) cb.onAdDismissedFullScreenContent();
    }
}

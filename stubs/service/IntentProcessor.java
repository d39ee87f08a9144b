// Stand-in for FCM's EnhancedIntentService: counts finished intents.
package service;

import android.content.Intent;

public class IntentProcessor {
    public static int counter;
    public int finished;

    public void finish(Intent intent) { finished++; }
}

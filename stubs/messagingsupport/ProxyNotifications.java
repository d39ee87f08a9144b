// Stand-in for FCM's ProxyNotificationInitializer.
package messagingsupport;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ProxyNotifications {
    /** Records the delegation choice and marks the setup done. */
    public static void initialize(Context context, boolean enabled, TaskCompletionSource source) {
        context.getSharedPreferences("com.google.firebase.messaging", 0).edit()
                .putBoolean("proxy_notification_initialized", true)
                .putBoolean("proxy_notification_delegation_enabled", enabled).apply();
        source.trySetResult(null);
    }
}

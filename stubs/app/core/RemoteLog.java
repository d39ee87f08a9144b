// Stand-in for the ads SDK's logger.
package app.core;

import android.util.Log;

public class RemoteLog {
    public static void error(String message, Throwable error) { Log.e("Ads", message, error); }
    public static void warn(String message, Throwable error) { Log.w("Ads", message, error); }
}

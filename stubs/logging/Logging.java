// Stand-in for FIAM's Logging.
package logging;

import android.util.Log;

public class Logging {
    public static void debug(String message) { Log.d("FIAM.Headless", message); }
}

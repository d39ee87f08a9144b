// Stand-in for FIAM's Logging (obfuscated).
package a;

import android.util.Log;

public class a_2 {
    public static void m(String message) { Log.d("FIAM.Headless", message); }
    public static void o(String message) { Log.i("FIAM.Headless", message); }
}

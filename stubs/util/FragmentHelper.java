// Stand-in for Kotlin's Intrinsics.checkNotNullExpressionValue (renamed).
package util;

import androidx.fragment.app.Fragment;

public class FragmentHelper {
    /** Throws when the fragment is null, with the expression as message. */
    public static void log(Fragment fragment, String expression) {
        if (fragment == null) throw new NullPointerException(expression);
    }
}

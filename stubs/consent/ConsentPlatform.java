// Stand-in for the UMP entry point under the name the settings screen uses (UserMessagingPlatform).
package consent;

import android.content.Context;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentPlatform {
    public static ConsentInformation getInformation(Context context) {
        return UserMessagingPlatform.getConsentInformation(context);
    }
}

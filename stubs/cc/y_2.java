// Stand-in for an FCM request deduplicator (obfuscated).
package cc;

import java.util.HashMap;
import java.util.Map;

public class y_2 {
    public final Map b = new HashMap();
}

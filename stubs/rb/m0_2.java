// Stand-in for FIAM's RateLimitProto.RateLimit (obfuscated): counters by limiter key.
package rb;

import java.util.HashMap;
import java.util.Map;

public class m0_2 {
    public final Map<String, l0_2> limits = new HashMap<>();

    /** getLimitsOrDefault */
    public l0_2 J(String key, l0_2 defaultValue) { return limits.containsKey(key) ? limits.get(key) : defaultValue; }
}

// Stand-in for FIAM's fetch response: the campaigns' update times by key.
package messaging;

import java.util.HashMap;
import java.util.Map;

public class FetchResponse {
    public final Map<String, Long> updates = new HashMap<>();

    /** A copy with the key updated at the given time. */
    public FetchResponse withUpdate(String key, long timeMillis) {
        FetchResponse copy = new FetchResponse();
        copy.updates.putAll(updates);
        copy.updates.put(key, timeMillis);
        return copy;
    }
}

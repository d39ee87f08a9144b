// Stand-in for Firebase's RemoteMessage (obfuscated name cc.w_2 kept): the message's data.
package cc;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class w_2 {
    private final Map<String, String> data = new HashMap<>();

    public w_2(Bundle extras) {
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) data.put(key, (String) value);
            }
        }
    }

    /** getData() */
    public Map<String, String> i() {
        return data;
    }
}

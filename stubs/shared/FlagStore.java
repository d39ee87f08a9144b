// Stand-in for the ads SDK's flag store (unset flags read false).
package shared;

import java.util.HashMap;
import java.util.Map;

public class FlagStore {
    public final Map<Object, Object> values = new HashMap<>();

    public Object get(Object flag) { return values.containsKey(flag) ? values.get(flag) : Boolean.FALSE; }
}

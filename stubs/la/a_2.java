// Stand-in for a deferred component holder (obfuscated).
package la;

import java.util.HashSet;
import java.util.Set;

public class a_2 {
    public oa.b_2 c;
    public final Set d = new HashSet();
}

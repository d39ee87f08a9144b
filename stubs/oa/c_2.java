// Stand-in for a Deferred not yet resolved (obfuscated): keeps the handlers it is given.
package oa;

import java.util.ArrayList;
import java.util.List;

public class c_2 implements b_2 {
    public final List<a_2> handlers = new ArrayList<>();
    @Override public void a(a_2 handler) { handlers.add(handler); }
}

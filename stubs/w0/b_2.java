// Stand-in for a datatransport Transport (obfuscated; it is the sink rb.e0_2 sends through): keeps what it is sent.
package w0;

import java.util.ArrayList;
import java.util.List;

public class b_2 implements rb.e0_2.b_2 {
    public final List<byte[]> sent = new ArrayList<>();
    /**
     * Keeps every payload in memory and delivers nothing anywhere.
     */
    public void b(byte[] bytes) { sent.add(bytes); }
}

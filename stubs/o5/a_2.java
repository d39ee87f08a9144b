// Stand-in for datatransport's SynchronizationGuard (obfuscated).
package o5;

public class a_2 {
    public interface a_3 {
        Object i();
    }
}

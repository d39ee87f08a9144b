// Stand-in for FIAM's AnalyticsEventsManager (obfuscated).
package rb;

public class b_2 {
}

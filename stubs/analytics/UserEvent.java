// Stand-in for FIAM's user event kinds.
package analytics;

public class UserEvent {
    public enum Kind {
        IMPRESSION
    }
}

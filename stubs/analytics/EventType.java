// Stand-in for FIAM's EventType enum.
package analytics;

public enum EventType {
    IMPRESSION_EVENT_TYPE
}

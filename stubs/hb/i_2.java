// Stand-in for FIAM's EventType enum (obfuscated).
package hb;

public enum i_2 {
    IMPRESSION_EVENT_TYPE
}

// Stand-in for datatransport's TransportScheduleCallback (obfuscated).
package d5;

public interface h_2 {
    void b(Exception error);
}

// Stand-in for datatransport's Transport.send.
package transmission;

public interface TransportSink {
    void send(byte[] bytes);
}

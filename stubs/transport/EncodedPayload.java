// Stand-in for datatransport's EncodedPayload.
package transport;

public class EncodedPayload {
    public final Encoding encoding;
    public final byte[] bytes;
    public EncodedPayload(Encoding encoding, byte[] bytes) { this.encoding = encoding; this.bytes = bytes; }
}

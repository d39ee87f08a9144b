// Stand-in for Firebase Performance's PerfMetric proto.
package perfmetrics;

public class PerfMetric {
    public byte[] bytes = new byte[0];
    /**
     * Returns a copy of the bytes field as set, not a serialization of the other fields, unlike a
     * protobuf message's toByteArray.
     */
    public byte[] toByteArray() { return bytes.clone(); }
}

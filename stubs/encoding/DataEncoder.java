// Stand-in for Firebase encoders' DataEncoder.
package encoding;

public class DataEncoder {
}

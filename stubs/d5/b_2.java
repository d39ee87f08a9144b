// Stand-in for datatransport's Encoding (obfuscated).
package d5;

public class b_2 {
}

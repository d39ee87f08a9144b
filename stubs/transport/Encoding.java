// Stand-in for datatransport's Encoding.
package transport;

public class Encoding {
    public final String name;
    public Encoding(String name) { this.name = name; }
}

// Stand-in for datatransport's Uploader (obfuscated).
package m5;

public class h_2 {
    public n5.o_2 c;
}

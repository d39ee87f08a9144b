// Stand-in for the OpenVPN core's VpnProfile: name (d), username (A), password (z), and the server
// address it connects to, and the apps it leaves out.
package qd;

public class j_2 {
    public String d;
    public String A;
    public String z;
    public String host;
    public int port;
    /** Packages left out of the tunnel. */
    public java.util.Set<String> excluded = new java.util.HashSet<>();

    public j_2(String name, String host, int port) {
        this.d = name;
        this.host = host;
        this.port = port;
    }
}

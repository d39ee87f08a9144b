// Stand-in for the OpenVPN core's VpnProfile: name, username, password, the server address it
// connects to, and the apps it leaves out.
package vpn;

public class VpnProfile {
    public String name;
    public String username;
    public String password;
    public String host;
    public int port;
    /** Packages left out of the tunnel. */
    public java.util.Set<String> excluded = new java.util.HashSet<>();

    /**
     * Holds one host and port, whereas OpenVPN for Android's profile keeps a list of connections.
     */
    public VpnProfile(String name, String host, int port) {
        this.name = name;
        this.host = host;
        this.port = port;
    }
}

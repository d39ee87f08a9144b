// Stand-in for the OpenVPN core's connection (its process and management thread): a real TCP connect
// to the profile's host and port decides connected or not; bytes read and written are counted into
// VpnStatus. There is no tun device, so no device traffic is routed.
package vpn;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class VpnConnection {
    private final VpnProfile profile;
    /** What the state listeners are told: connecting, connected, not connected. */
    private final String[] texts;
    private final Socket socket = new Socket();
    private volatile boolean closing;
    private long in;
    private long out;

    public VpnConnection(VpnProfile profile, String... texts) {
        this.profile = profile;
        this.texts = texts;
    }

    /**
     * Connects within timeoutMillis (blocking). On success the level becomes CONNECTED and a reader
     * thread counts incoming bytes until the peer closes; then onDrop runs (not after close()).
     */
    public boolean connect(int timeoutMillis, Runnable onDrop) {
        VpnStatus.updateStateString(texts[0], "CONNECTING", 0, ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
        try {
            // Success here means only a plain TCP connect plus the profile name sent as one line;
            // OpenVPN for Android instead starts its native openvpn process, follows it over the
            // management interface and routes device traffic through a tun device.
            socket.connect(new InetSocketAddress(profile.host, profile.port), timeoutMillis);
            byte[] hello = (profile.name + "\n").getBytes(StandardCharsets.UTF_8);
            socket.getOutputStream().write(hello);
            out += hello.length;
        } catch (IOException | RuntimeException e) {
            if (!closing) VpnStatus.updateStateString(texts[2], e.toString(), 0, ConnectionStatus.LEVEL_DISCONNECTED);
            return false;
        }
        if (closing) return false;
        VpnStatus.updateStateString(texts[1], "CONNECTED", 0, ConnectionStatus.LEVEL_CONNECTED);
        VpnStatus.updateByteCount(in, out);
        Thread reader = new Thread(() -> {
            byte[] buf = new byte[4096];
            try {
                InputStream stream = socket.getInputStream();
                for (int n; (n = stream.read(buf)) > 0; ) {
                    in += n;
                    VpnStatus.updateByteCount(in, out);
                }
            } catch (IOException ignored) {
                // the peer or close() ended it
            }
            if (!closing) {
                VpnStatus.updateStateString(texts[2], "RECONNECTING", 0, ConnectionStatus.LEVEL_NONETWORK);
                onDrop.run();
            }
        }, "vpn-connection");
        reader.setDaemon(true);
        reader.start();
        return true;
    }

    public void close() {
        closing = true;
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
        VpnStatus.updateStateString(texts[2], "NOPROCESS", 0, ConnectionStatus.LEVEL_DISCONNECTED);
    }
}

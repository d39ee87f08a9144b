// Stand-in for the OpenVPN core's callback interfaces.
package vpn;

public final class VpnCallbacks {
    /** Asks the user for the profile's credentials; the answer goes to the listener. */
    public interface PasswordPrompter {
        void showCredentialsDialog(VpnProfile profile, VpnController.CredentialsListener listener);
    }

    /** Traffic listener a service hands its byte counts to. */
    public interface TrafficListener extends VpnStatus.ByteCountListener {
    }
}

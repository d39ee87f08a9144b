// Stand-in for the OpenVPN core's credentials callback: the object a password prompt answers to
// (the app's VPNService implements it and is cast back by the dialog's OK listener).
package vpn;

public final class VpnController {
    public interface CredentialsListener {
    }
}

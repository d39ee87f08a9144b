// Stand-in for the OpenVPN core's callback interfaces.
package qd;

import vpn.VpnController;

public final class f_2 {
    /** Asks the user for the profile's credentials; the answer goes to the listener. */
    public interface b_2 {
        void showCredentialsDialog(j_2 profile, VpnController.CredentialsListener listener);
    }

    /** Traffic listener a service hands its byte counts to. */
    public interface c_2 extends k_2.a_2 {
    }
}

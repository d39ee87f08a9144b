package app.fragments;

import android.content.DialogInterface;

import com.obrorex.indianvpn.R;
import app.strings.StringPool;
import vpn.ConnectionStatus;
import vpn.VpnStatus;

/**
 * Implements a click listener for the dialog that is shown to prompt users to enter their
 * username and password.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every dialog.
     */
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Cancelling the prompt reports the connection as disconnected, with the
        // password-cancelled message.
        VpnStatus.updateStateString(StringPool.decode(-51980929313905L), StringPool.decode(-52101188398193L), R.string.state_user_vpn_password_cancelled, ConnectionStatus.LEVEL_DISCONNECTED);
    }
}

/*
 * Handles the confirm button of a credentials dialog. It reads the username and password from the
 * two fields and saves either them or two StringPool values, depending on the checkbox. It then
 * restarts the service's session timer and connects. The typed credentials are used for this
 * connection whether or not they were remembered.
 */
package app.fragments;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.CheckBox;
import android.widget.EditText;

import com.obrorex.indianvpn.services.VPNService;
import app.strings.StringPool;
import app.settings.AppSettings;
import app.utils.SessionTimer;
import vpn.VpnController;

public final class SaveCredentialsClickListener implements DialogInterface.OnClickListener {

    public final EditText usernameField;
    public final EditText passwordField;
    public final CheckBox checkBox;
    public final VpnController.CredentialsListener callback;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        EditText usernameInput = usernameField;
        EditText passwordInput = passwordField;
        CheckBox rememberBox = checkBox;
        VpnController.CredentialsListener listener = callback;
        String username = usernameInput.getText().toString();
        String password = passwordInput.getText().toString();
        if (rememberBox.isChecked()) {
            AppSettings.Companion.saveCredentials(username, password);
        } else {
            // With the box unchecked, two fixed StringPool values are saved in place of the
            // entered ones.
            AppSettings.Companion.saveCredentials(StringPool.decode(-51972339379313L), StringPool.decode(-51976634346609L));
        }
        // The listener must be the VPNService, or the cast throws ClassCastException.
        VPNService service = (VPNService) listener;
        SessionTimer timer = service.getTimer();
        long duration = timer.durationMillis;
        // The deadline uses elapsedRealtime, which is unaffected by wall-clock changes; elapsed
        // 10,000 ms with a duration of 3,600,000 ms gives a stop time of 3,610,000.
        timer.stopTimeMillis = SystemClock.elapsedRealtime() + duration;
        timer.cancelled = false;
        Handler handler = timer.handler;
        // The deadline and the cancelled flag are set before the message with what = 1 is sent, so
        // its handler sees the new values.
        handler.sendMessage(handler.obtainMessage(1));
        // The connection starts only after the timer has been restarted.
        service.connectWithCredentials(username, password);
    }

    public SaveCredentialsClickListener(EditText usernameField, EditText passwordField, CheckBox checkBox, VpnController.CredentialsListener callback) {
        this.usernameField = usernameField;
        this.passwordField = passwordField;
        this.checkBox = checkBox;
        this.callback = callback;
    }
}

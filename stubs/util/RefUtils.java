// Stand-in for the ads SDK's listener-reference helper.
package util;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import app.core.RemoteLog;

public class RefUtils {
    /** Runs the action on the referenced value, if any; remote failures are logged. */
    public static void ifPresent(AtomicReference ref, Action action) {
        Object value = ref.get();
        if (value == null) return;
        try {
            action.accept(value);
        } catch (RemoteException e) {
            RemoteLog.error("#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
            RemoteLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
        }
    }

    public interface Action {
        void accept(Object value) throws RemoteException;
    }
}

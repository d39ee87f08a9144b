// Stand-in for the ads SDK's remote (AIDL) ad listener.
package app.core;

import android.os.RemoteException;

public interface RemoteListener {
    void notifyClosed() throws RemoteException;
    void notifyOpened() throws RemoteException;
    void notifyFailed(int code) throws RemoteException;
    void notifyStarted() throws RemoteException;
    void notifyShown() throws RemoteException;
    void notifyLoaded() throws RemoteException;
    void notifyCompleted() throws RemoteException;
}

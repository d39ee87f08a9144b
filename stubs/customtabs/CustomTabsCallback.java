// Stand-in for the custom tabs callback binder interface (renamed ICustomTabsCallback), with its binder-side Stub.
package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface CustomTabsCallback extends IInterface {
  /**
   * Lacks the real AIDL Stub's asInterface and onTransact dispatch.
   */
  abstract class Stub extends Binder implements CustomTabsCallback {
    @Override
    public IBinder asBinder() { return this; }
  }
}

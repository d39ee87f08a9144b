/*
 * Client side of a binder interface to a custom tabs service: Proxy wraps a remote IBinder and
 * turns each call into a parcel transaction. Each method writes the interface token, then its
 * arguments, calls transact, rethrows any remote exception through readException and reads an int
 * reply as a boolean, nonzero meaning true. Both parcels are obtained per call and recycled in
 * finally, so they go back to the pool even when transact or readException throws.
 */
package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of a custom tabs service.
 */
public interface CustomTabsService extends IInterface {
	abstract class Stub extends Binder implements CustomTabsService {
		public static final int NO_FLAGS = 0;

		public static final class Proxy implements CustomTabsService {
			public IBinder remote;

			@Override
			public final boolean newSession(CustomTabsCallback callback) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				
				boolean _result;
				try {
					_data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
					// The callback must be a CustomTabsCallback.Stub, since the cast is what sends
					// its binder to the service.
					_data.writeStrongBinder((CustomTabsCallback.Stub) callback);
					if (!remote.transact(Stub.FIRST_CALL_TRANSACTION + 2, _data, _reply, 0)) {
						// The remote side did not handle the call; there is no fallback.
						int ignored = Stub.NO_FLAGS;
					}
					_reply.readException();
					_result = _reply.readInt() != 0;
				} finally {
					_reply.recycle();
					_data.recycle();
				}

				return _result;
			}

			@Override
			public final boolean warmup() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				
				boolean _result;
				try {
					_data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
					// warmup sends one long argument, 0, after the token.
					_data.writeLong(0L);
					if (!remote.transact(Stub.FIRST_CALL_TRANSACTION + 1, _data, _reply, 0)) {
						// The remote side did not handle the call; there is no fallback.
						int ignored = Stub.NO_FLAGS;
					}
					_reply.readException();
					_result = _reply.readInt() != 0;
				} finally {
					_reply.recycle();
					_data.recycle();
				}

				return _result;
			}

			@Override
			public final IBinder asBinder() {
				return remote;
			}

			public Proxy(IBinder remote) {
				this.remote = remote;
			}
		}
	}

	public boolean newSession(CustomTabsCallback callback) throws RemoteException;

	public boolean warmup() throws RemoteException;

}

/*
 * Client-side Binder proxy that calls a remote service by hand-built transactions. Each method
 * obtains a request and a reply Parcel, writes the interface token and its arguments, and calls
 * transact with a numeric code of 2, 3 or 4. It then reads any remote exception and decodes a
 * nonzero reply int as true. Both parcels are recycled in a finally block, so they are released
 * even when the call throws.
 */
package customtabs;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import browser.SessionCallback;

public final class CustomTabsServiceProxy implements ICustomTabsService
{
	public final IBinder binder;

	public CustomTabsServiceProxy(IBinder remote) {
		binder = remote;
	}

	@Override
	public IBinder asBinder()
	{
		return binder;
	}

	public boolean warmup() throws RemoteException {
		boolean mRet = false;
		Parcel mIn = Parcel.obtain();
		Parcel mOut = Parcel.obtain();
		try {
			mIn.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
			// The warmup request carries a single zero long after the token; the remote side reads
			// it as that argument.
			mIn.writeLong(0);
			binder.transact(2, mIn, mOut, 0);
			// This rethrows an exception reported by the remote side before the result int is
			// read, so a failed call never yields a boolean.
			mOut.readException();
			mRet = (0 != mOut.readInt());
		} finally {
			mOut.recycle();
			mIn.recycle();
		}
		return mRet;
	}

	public boolean newSession(SessionCallback callback) throws RemoteException
	{
		boolean mRet = false;
		Parcel mIn = Parcel.obtain();
		Parcel mOut = Parcel.obtain();
		try {
			mIn.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
			mIn.writeStrongBinder(callback);
			binder.transact(3, mIn, mOut, 0);
			mOut.readException();
			mRet = (0 != mOut.readInt());
		} finally {
			mOut.recycle();
			mIn.recycle();
		}
		return mRet;
	}

	public boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url)
			throws RemoteException
	{
		boolean mRet = false;
		Parcel mIn = Parcel.obtain();
		Parcel mOut = Parcel.obtain();
		try
		{
			mIn.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
			// A null callback is sent as a null binder rather than failing locally.
			mIn.writeStrongBinder((callback != null ? callback.asBinder() : null));
			// A presence flag of 1 or 0 precedes the Uri, so the reader knows whether parcelled
			// Uri data follows.
			if (null != url) {
				mIn.writeInt(1);
				url.writeToParcel(mIn, 0);
			} else {
				mIn.writeInt(0);
			}
			// Two trailing fields are always sent empty: a zero int, and a null list (Parcel
			// writes a length of -1 for it).
			mIn.writeInt(0);
			mIn.writeTypedList(null);
			binder.transact(4, mIn, mOut, 0);
			mOut.readException();
			mRet = (0 != mOut.readInt());
		} finally
		{
			mOut.recycle();
			mIn.recycle();
		}
		return mRet;
	}
}

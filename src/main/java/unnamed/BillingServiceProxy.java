/*
 * Client-side Binder proxy for a remote billing service. Each method writes the interface token
 * and its arguments into a Parcel, makes a blocking transact call with a fixed code, and unpacks
 * the reply. Codes 1 to 6 and the argument order must match the receiving stub exactly, or the
 * service reads the wrong fields. readException rethrows a remote exception before any result is
 * read, and both Parcels are recycled in finally on every path.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class BillingServiceProxy implements BillingService {
	/**
	 * Binder of the connected service; every call goes through it, and asBinder returns it
	 * unchanged.
	 */
	private IBinder remote;

	BillingServiceProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	@Override
	public final boolean setPurchaseFlag(boolean inAppPurchaseSupported) throws RemoteException {
		boolean result = true;
		Parcel input = Parcel.obtain();
		Parcel output = Parcel.obtain();

		try {
			// The token lets the receiving side check that the caller targets the same interface
			// descriptor; flag 0 in transact makes the call two-way, so it waits for the reply.
			input.writeInterfaceToken("com.skubit.android.billing.IBillingService");
			input.writeInt(inAppPurchaseSupported ? 1 : 0);
			this.remote.transact(1, input, output, 0);
			output.readException();
			// Any nonzero reply int counts as true, so 1, 2 or -1 all give true; only 0 gives
			// false.
			if(output.readInt() == 0) {
				result = false;
			}
		} finally {
			output.recycle();
			input.recycle();
		}

		return result;
	}

	// call isBillingSupported API
	@Override
	public final int isBillingSupported(int apiVersion, String packageName, String inappPurchase) throws RemoteException {
		Parcel input = Parcel.obtain();
		Parcel output = Parcel.obtain();

		int result;
		try {
			input.writeInterfaceToken("com.skubit.android.billing.IBillingService");
			input.writeInt(apiVersion);
			input.writeString(packageName);
			input.writeString(inappPurchase);
			this.remote.transact(2, input, output, 0);
			output.readException();
			result = output.readInt();
		} finally {
			output.recycle();
			input.recycle();
		}

		return result;
	}

	// call getBuyIntent
	@Override
	public final Bundle getBuyIntent(int apiVersion, String packageName, String sku, Bundle extraParams) throws RemoteException {
		Parcel input = Parcel.obtain();
		Parcel output = Parcel.obtain();

		Bundle result;
		try {
			input.writeInterfaceToken("com.skubit.android.billing.IBillingService");
			input.writeInt(apiVersion);
			input.writeString(packageName);
			input.writeString(sku);
			// A leading 1 or 0 tells the service whether a Bundle follows, so null extras travel
			// as a single 0 int.
			if(extraParams != null) {
				input.writeInt(1);
				extraParams.writeToParcel(input, 0);
			} else {
				input.writeInt(0);
			}

			this.remote.transact(3, input, output, 0);
			output.readException();
			// The reply uses the same marker: 0 means the service sent no Bundle, and this method
			// returns null.
			if(output.readInt() != 0) {
				result = Bundle.CREATOR.createFromParcel(output);
			} else {
				result = null;
			}
		} finally {
			output.recycle();
			input.recycle();
		}

		return result;
	}

	// call getPurchases
	@Override
	public final Bundle getPurchases(int apiVersion, String packageName, String inappPurchase, String continuationToken, String extraParams) throws RemoteException {
		Parcel input = Parcel.obtain();
		Parcel output = Parcel.obtain();

		Bundle result;
		try {
			input.writeInterfaceToken("com.skubit.android.billing.IBillingService");
			input.writeInt(apiVersion);
			input.writeString(packageName);
			input.writeString(inappPurchase);
			input.writeString(continuationToken);
			input.writeString(extraParams);
			this.remote.transact(4, input, output, 0);
			output.readException();
			if(output.readInt() != 0) {
				result = Bundle.CREATOR.createFromParcel(output);
			} else {
				result = null;
			}
		} finally {
			output.recycle();
			input.recycle();
		}

		return result;
	}

	// call getSkuDetails
	@Override
	public final Bundle getSkuDetails(int apiVersion, String packageName, String inappPurchase, String extraParams) throws RemoteException {
		Parcel input = Parcel.obtain();
		Parcel output = Parcel.obtain();

		Bundle result;
		try {
			input.writeInterfaceToken("com.skubit.android.billing.IBillingService");
			input.writeInt(apiVersion);
			input.writeString(packageName);
			input.writeString(inappPurchase);
			input.writeString(extraParams);
			// Arguments are written in parameter order, and the service must read them in that
			// same order.
			this.remote.transact(5, input, output, 0);
			output.readException();
			if(output.readInt() != 0) {
				result = Bundle.CREATOR.createFromParcel(output);
			} else {
				result = null;
			}
		} finally {
			output.recycle();
			input.recycle();
		}

		return result;
	}

	// call consumePurchase
	@Override
	public final int consumePurchase(int apiVersion, String packageName, String inappPurchaseToken) throws RemoteException {
		Parcel input = Parcel.obtain();
		Parcel output = Parcel.obtain();

		int result;
		try {
			input.writeInterfaceToken("com.skubit.android.billing.IBillingService");
			input.writeInt(apiVersion);
			input.writeString(packageName);
			input.writeString(inappPurchaseToken);
			this.remote.transact(6, input, output, 0);
			output.readException();
			// The int reply is returned as it is; this proxy gives it no meaning of its own.
			result = output.readInt();
		} finally {
			output.recycle();
			input.recycle();
		}

		return result;
	}
}

/*
 * Receiving end of the UserGoodsInfoHandler binder: a subclass supplies the three callbacks, and
 * onTransact turns each incoming code into one of them, writing back a no-exception marker and any
 * result. asInterface returns the local object when the binder lives in this process and a
 * UserGoodsInfoHandlerProxy otherwise.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

public abstract class UserGoodsInfoHandlerStub extends Binder implements UserGoodsInfoHandler
{
	private static final String DESCRIPTOR = "com.renlano.client.android.services.store.UserGoodsInfoHandler";
	/**
	 * Listed out of order, but onPurchases is +0, getUserId +1 and onPurchase +2, matching the
	 * proxy's transact codes.
	 */
	private static final int TRANSACTION_getUserId = (IBinder.FIRST_CALL_TRANSACTION + 1);
	private static final int TRANSACTION_onPurchase = (IBinder.FIRST_CALL_TRANSACTION + 2);
	private static final int TRANSACTION_onPurchases = (IBinder.FIRST_CALL_TRANSACTION + 0);

	public UserGoodsInfoHandlerStub()
	{
		this.attachInterface(this, DESCRIPTOR);
	}

	public static UserGoodsInfoHandler asInterface(IBinder obj)
	{
		if ((obj == null))
		{
			return null;
		}

		IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
		if (((iin != null) && (iin instanceof UserGoodsInfoHandler)))
		{
			return ((UserGoodsInfoHandler) iin);
		}
		return new UserGoodsInfoHandlerProxy(obj);
	}

	public IBinder asBinder()
	{
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException
	{
		switch (code)
		{
		case INTERFACE_TRANSACTION:
		{
			reply.writeString("com.renlano.client.android.services.store.UserGoodsInfoHandler");
			return true;
		}
		case TRANSACTION_getUserId:
		{
			// enforceInterface rejects a parcel whose leading token differs from this descriptor.
			data.enforceInterface("com.renlano.client.android.services.store.UserGoodsInfoHandler");
			long _result = this.getUserId();
			reply.writeNoException();
			// The long follows the no-exception marker, the order in which the proxy's getUserId
			// reads them.
			reply.writeLong(_result);
			return true;
		}
		case TRANSACTION_onPurchase:
		{
			data.enforceInterface("com.renlano.client.android.services.store.UserGoodsInfoHandler");
			IGoodsPurchaseInfo _arg0;
			if ((0 != data.readInt()))
			{
				_arg0 = IGoodsPurchaseInfo.CREATOR.createFromParcel(data);
			}
			else
			{
				_arg0 = null;
			}
			this.onPurchase(_arg0);
			reply.writeNoException();
			return true;
		}
		case TRANSACTION_onPurchases:
		{
			data.enforceInterface("com.renlano.client.android.services.store.UserGoodsInfoHandler");
			java.util.List<IGoodsPurchaseInfo> _arg0;
			// A length of -1 from a null list yields null here, not an empty list.
			_arg0 = data.createTypedArrayList(IGoodsPurchaseInfo.CREATOR);
			this.onPurchases(_arg0);
			reply.writeNoException();
			return true;
		}
		}
		// Codes outside these fall through to Binder.onTransact.
		return super.onTransact(code, data, reply, flags);
	}
}

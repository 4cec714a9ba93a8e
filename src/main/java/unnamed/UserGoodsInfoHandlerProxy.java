/*
 * Marshals UserGoodsInfoHandler calls across a binder to UserGoodsInfoHandlerStub, writing the
 * descriptor token first, blocking on transact, rethrowing remote exceptions through readException
 * and recycling both parcels in finally.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

import java.util.List;

final class UserGoodsInfoHandlerProxy implements UserGoodsInfoHandler
{
	private IBinder binder;

	UserGoodsInfoHandlerProxy(IBinder binder)
	{
		this.binder = binder;
	}

	public final IBinder asBinder()
	{
		return binder;
	}

	public final void onPurchases(List<IGoodsPurchaseInfo> data) throws RemoteException
	{
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try
		{
			_data.writeInterfaceToken("com.renlano.client.android.services.store.UserGoodsInfoHandler");
			// writeTypedList writes a length of -1 for a null list, which createTypedArrayList on
			// the stub side reads back as null; an empty list stays empty.
			_data.writeTypedList(data);
			// Codes are +0 onPurchases, +1 getUserId and +2 onPurchase, the same numbering as the
			// stub's constants.
			binder.transact((IBinder.FIRST_CALL_TRANSACTION + 0), _data, _reply, 0);
			_reply.readException();
		}
		finally
		{
			_reply.recycle();
			_data.recycle();
		}
	}

	public final long getUserId() throws RemoteException
	{
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try
		{
			_data.writeInterfaceToken("com.renlano.client.android.services.store.UserGoodsInfoHandler");
			binder.transact((IBinder.FIRST_CALL_TRANSACTION + 1), _data, _reply, 0);
			_reply.readException();
			return _reply.readLong();
		}
		finally
		{
			_reply.recycle();
			_data.recycle();
		}
	}

	public final void onPurchase(IGoodsPurchaseInfo data) throws RemoteException
	{
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try
		{
			_data.writeInterfaceToken("com.renlano.client.android.services.store.UserGoodsInfoHandler");
			// The 1 or 0 flag lets the stub pass null through instead of reading a record.
			if ((data != null))
			{
				_data.writeInt(1);
				data.writeToParcel(_data, 0);
			}
			else
			{
				_data.writeInt(0);
			}
			binder.transact((IBinder.FIRST_CALL_TRANSACTION + 2), _data, _reply, 0);
			_reply.readException();
		}
		finally
		{
			_reply.recycle();
			_data.recycle();
		}
	}
}

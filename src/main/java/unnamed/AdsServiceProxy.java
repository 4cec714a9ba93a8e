/*
 * Client-side proxy for the ads service. It writes the interface token and the listener's binder
 * into a Parcel and sends it under the transaction codes AdsServiceStub defines, so both sides
 * stay in step by sharing those constants.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class AdsServiceProxy implements AdsServiceInterface {
    
  private IBinder remote;
  
  AdsServiceProxy(IBinder remote) {
    this.remote = remote;    
  }
  
  @Override
  public final IBinder asBinder() {
    return remote;
  }
  
  @Override
  public final void subscribe(HomeAdsListener listener) throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken(AdsServiceStub.DESCRIPTOR);
      // A null listener travels as a null binder instead of failing here.
      _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
      remote.transact(AdsServiceStub.TRANSACTION_subscribe, _data, _reply, 0);
      // Rethrows any exception the service reported; the finally block then returns both pooled
      // Parcels.
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }
  
  @Override
  public final void unsubscribe(HomeAdsListener listener) throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken(AdsServiceStub.DESCRIPTOR);
      _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
      remote.transact(AdsServiceStub.TRANSACTION_unsubscribe, _data, _reply, 0);
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }
}

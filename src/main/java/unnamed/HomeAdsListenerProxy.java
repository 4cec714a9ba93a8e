/*
 * Sends home-ads callbacks from the service to a subscriber in another process. Each method writes
 * HomeAdsListenerStub's token and its arguments into a pooled Parcel, transacts with the code that
 * stub defines, rethrows any remote exception and recycles both Parcels. Because the flags are 0,
 * the caller waits until the subscriber has handled each callback.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.List;

final class HomeAdsListenerProxy implements HomeAdsListener {
  private IBinder remote;
  
  HomeAdsListenerProxy(IBinder remote) {
    this.remote = remote;
  }    
  
  @Override
  public final IBinder asBinder() {
    return remote;
  }
  
  @Override
  public final void onBannersUpdated(List<IHomeAdsBanner> data)
      throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken(HomeAdsListenerStub.DESCRIPTOR);
      // Writes the element count and then each banner; a null list is written as a count of -1 so
      // the other side can read it back as null.
      _data.writeTypedList(data);
      remote.transact(HomeAdsListenerStub.TRANSACTION_onBannersUpdated, _data, _reply, 0);
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
    
  }
  
  @Override
  public final void onBannerAdded(IHomeAdsBanner banner)
      throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken(HomeAdsListenerStub.DESCRIPTOR);
      // The presence flag comes first: 1 followed by the banner's fields, or only 0 when the
      // banner is null.
      if ((banner != null)) {
        _data.writeInt(1);
        banner.writeToParcel(_data, 0);
      }
      else {
        _data.writeInt(0);
      }
      remote.transact(HomeAdsListenerStub.TRANSACTION_onBannerAdded, _data, _reply, 0);
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
    
  }
  
  @Override
  public final void onBannersRemoved() throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken(HomeAdsListenerStub.DESCRIPTOR);
      // These two callbacks carry nothing beyond the interface token.
      remote.transact(HomeAdsListenerStub.TRANSACTION_onBannersRemoved, _data, _reply, 0);
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }
  
  @Override
  public final void onAdsClosed() throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken(HomeAdsListenerStub.DESCRIPTOR);
      remote.transact(HomeAdsListenerStub.TRANSACTION_onAdsClosed, _data, _reply, 0);
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
    
  }
}

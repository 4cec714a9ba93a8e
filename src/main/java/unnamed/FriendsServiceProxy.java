/*
 * Client side of FriendsServiceInterface. Each call writes the interface token into a pooled
 * Parcel and sends the matching transaction code to the remote binder synchronously. It then
 * rethrows any exception the remote side recorded and reads back a typed list of friend records.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.friends.IFriendRecord;

import java.util.List;

final class FriendsServiceProxy implements FriendsServiceInterface {
  private IBinder remote;

  FriendsServiceProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final List<IFriendRecord> getRecentlyPlayedFriends() throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken(DESCRIPTOR);
      remote.transact(FriendsServiceStub.TRANSACTION_getRecentlyPlayedFriends, _data, _reply, 0);
      // This must come before the list is read, because the remote side writes its exception
      // status ahead of the payload.
      _reply.readException();
      return _reply.createTypedArrayList(IFriendRecord.CREATOR);
    }
    finally {
      // Both parcels return to the pool even when transact, readException or unmarshalling throws.
      _reply.recycle();
      _data.recycle();
    }
  }

  @Override
  public final List<IFriendRecord> getMostChipsFriends() throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken(DESCRIPTOR);
      remote.transact(FriendsServiceStub.TRANSACTION_getMostChipsFriends, _data, _reply, 0);
      _reply.readException();
      return _reply.createTypedArrayList(IFriendRecord.CREATOR);
    }
    finally {
      _reply.recycle();
      _data.recycle();
    }
  }
}

/*
 * Client-side Binder proxy for the action service. Each method packs its arguments into a Parcel,
 * sends it over the stored IBinder under a fixed transaction number, and unpacks any reply.
 * Subscribe and unsubscribe calls pass listener binders so the remote side can call back into this
 * process, while takeGift and requestCpaBonus also return a parcelable. Every call writes the same
 * interface token first so the receiving stub can check it. Every call also blocks until the
 * remote side replies, because its flags argument is 0 rather than one-way.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IGetCpaVideoBonusResponse;
import com.renlano.client.android.services.action.IGiftInfo;

final class ActionServiceProxy implements ActionService2 {
  /**
   * Binder of the remote service; every method sends its transaction here and asBinder hands it
   * back unchanged.
   */
  private IBinder remote;

  ActionServiceProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final void subscribeDoubleBonusCardInfo(
      DoubleBonusCardInfoListener l) throws RemoteException {
    // Parcels come from a shared pool, so the finally block recycles both on every path, including
    // when transact or readException throws.
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken("com.renlano.client.android.services.action.aidl.IActionService");
      // A null listener is sent as a null binder rather than failing on this side.
      _data.writeStrongBinder((((l != null)) ? (l.asBinder()) : (null)));
      // Transaction numbers 1 to 10 equal IBinder.FIRST_CALL_TRANSACTION plus 0 to 9 and must
      // match the numbering the receiving stub uses; here 1 is the double-bonus subscribe.
      remote.transact(1, _data, _reply, 0);
      // Rethrows on this side any exception the remote handler reported, before anything else is
      // read from the reply.
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }

  @Override
  public final void unsubscribeDoubleBonusCardInfo(
      DoubleBonusCardInfoListener l) throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken("com.renlano.client.android.services.action.aidl.IActionService");
      _data.writeStrongBinder((((l != null)) ? (l.asBinder()) : (null)));
      remote.transact(2, _data, _reply, 0);
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }

  @Override
  public final void subscribeGiftInfo(GiftInfoListener l) throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken("com.renlano.client.android.services.action.aidl.IActionService");
      _data.writeStrongBinder((((l != null)) ? (l.asBinder()) : (null)));
      remote.transact(3, _data, _reply, 0);
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }

  @Override
  public final void unsubscribeGiftInfo(GiftInfoListener l) throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken("com.renlano.client.android.services.action.aidl.IActionService");
      _data.writeStrongBinder((((l != null)) ? (l.asBinder()) : (null)));
      remote.transact(4, _data, _reply, 0);
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }

  @Override
  public final IGiftInfo takeGift(IGiftInfo gift) throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken("com.renlano.client.android.services.action.aidl.IActionService");
      // A nullable parcelable is sent as a presence flag and then its fields: 1 followed by the
      // gift's data, or only 0 for null.
      if ((gift != null)) {
        _data.writeInt(1);
        gift.writeToParcel(_data, 0);
      }
      else {
        _data.writeInt(0);
      }
      remote.transact(5, _data, _reply, 0);
      _reply.readException();
      // Reads the same flag layout back: a 0 flag yields null, and anything else builds an
      // IGiftInfo from the rest of the reply.
      return ((0!=_reply.readInt())?(IGiftInfo.CREATOR.createFromParcel(_reply)):(null));
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }

  @Override
  public final void subscribeJmPurchaseTournamentBonus(
      JmPurchaseTournamentBonusInfoListener l) throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken("com.renlano.client.android.services.action.aidl.IActionService");
      _data.writeStrongBinder((((l != null)) ? (l.asBinder()) : (null)));
      remote.transact(6, _data, _reply, 0);
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }

  @Override
  public final void unsubscribeJmPurchaseTournamentBonus(
      JmPurchaseTournamentBonusInfoListener l) throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken("com.renlano.client.android.services.action.aidl.IActionService");
      _data.writeStrongBinder((((l != null)) ? (l.asBinder()) : (null)));
      remote.transact(7, _data, _reply, 0);
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }

  @Override
  public final void subscribeFirstJmPurchaseBonus(FirstJmPurchaseBonusListener l,
      String promocode) throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken("com.renlano.client.android.services.action.aidl.IActionService");
      _data.writeStrongBinder((((l != null)) ? (l.asBinder()) : (null)));
      // The promocode string follows the listener binder, so the remote handler must read them in
      // this order.
      _data.writeString(promocode);
      remote.transact(8, _data, _reply, 0);
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }

  @Override
  public final void unsubscribeFirstJmPurchaseBonus(
      FirstJmPurchaseBonusListener l) throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken("com.renlano.client.android.services.action.aidl.IActionService");
      _data.writeStrongBinder((((l != null)) ? (l.asBinder()) : (null)));
      remote.transact(9, _data, _reply, 0);
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }

  @Override
  public final IGetCpaVideoBonusResponse requestCpaBonus(String orderId)
      throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken("com.renlano.client.android.services.action.aidl.IActionService");
      _data.writeString(orderId);
      remote.transact(10, _data, _reply, 0);
      _reply.readException();
      // As in takeGift, a leading 0 in the reply means the service returned no response object.
      return ((0!=_reply.readInt())?(IGetCpaVideoBonusResponse.CREATOR.createFromParcel(_reply)):(null));
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }
}

/*
 * Receives club-list callbacks over binder. onTransact unmarshals each of five transaction codes
 * into a call on the matching listener method, and asInterface returns either the local object or
 * a proxy. Subclasses implement the listener methods; this class only handles parceling.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubInfo;

public abstract class UserClubsListListenerStub extends Binder implements UserClubsListListener {
  public static UserClubsListListener asInterface(IBinder obj) {
    if (obj == null) {
      return null;
    }
    // When the binder lives in this process, the object is returned directly and no parceling
    // happens. Otherwise a UserClubsListListenerProxy forwards the calls.
    IInterface iin = obj.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.UserClubsListListener");
    if (iin != null && iin instanceof UserClubsListListener) {
      return ((UserClubsListListener) iin);
    }
    return new UserClubsListListenerProxy(obj);
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      case 1: {
        // Each case first checks the interface token, so a transaction for another interface
        // throws instead of misreading the data.
        data.enforceInterface("com.renlano.client.android.services.clubs.aidl.UserClubsListListener");
        java.util.List<IClubInfo> _arg0;
        _arg0 = data.createTypedArrayList(IClubInfo.CREATOR);
        this.onClubsUpdated(_arg0);
        // Writing no exception lets the caller's readException see success.
        reply.writeNoException();
        return true;
      }
      case 2: {
        data.enforceInterface("com.renlano.client.android.services.clubs.aidl.UserClubsListListener");
        this.onClubsCleared();
        reply.writeNoException();
        return true;
      }
      case 3: {
        data.enforceInterface("com.renlano.client.android.services.clubs.aidl.UserClubsListListener");
        IClubInfo _arg0;
        // A leading int flags presence: zero means null was sent, otherwise an IClubInfo follows.
        if ((0 != data.readInt())) {
          _arg0 = IClubInfo.CREATOR.createFromParcel(data);
        }
        else {
          _arg0 = null;
        }
        this.onClubAdded(_arg0);
        reply.writeNoException();
        return true;
      }
      case 4: {
        data.enforceInterface("com.renlano.client.android.services.clubs.aidl.UserClubsListListener");
        long _arg0;
        _arg0 = data.readLong();
        this.onClubRemoved(_arg0);
        reply.writeNoException();
        return true;
      }
      case 5: {
        data.enforceInterface("com.renlano.client.android.services.clubs.aidl.UserClubsListListener");
        IClubInfo _arg0;
        if ((0 != data.readInt())) {
          _arg0 = IClubInfo.CREATOR.createFromParcel(data);
        }
        else {
          _arg0 = null;
        }
        this.onClubChanged(_arg0);
        reply.writeNoException();
        return true;
      }
      // Answers the standard descriptor query with the interface name.
      case INTERFACE_TRANSACTION: {
        reply.writeString("com.renlano.client.android.services.clubs.aidl.UserClubsListListener");
        return true;
      }
    }
    // Any other code goes to Binder, which handles the remaining system codes and otherwise
    // returns false.
    return super.onTransact(code, data, reply, flags);
  }
}

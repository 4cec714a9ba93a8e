/*
 * Receiving side of the tournament bonus info listener: a subclass implements the three callbacks,
 * and onTransact turns each incoming Binder call into one of them. asInterface hands callers
 * either the local object when it lives in the same process, or a
 * JmPurchaseTournamentBonusInfoListenerProxy around a remote binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IJmPurchaseTournamentBonusInfo;

public abstract class JmPurchaseTournamentBonusInfoListenerStub
    extends Binder implements JmPurchaseTournamentBonusInfoListener {

  /**
   * Token the sending side must write first; enforceInterface checks each call against it.
   */
  private static final String DESCRIPTOR =
      "com.renlano.client.android.services.action.aidl.JmPurchaseTournamentBonusInfoListener";
  /**
   * Codes are FIRST_CALL_TRANSACTION plus 0, 1 and 2 in callback order, and the sender must use
   * the same numbers.
   */
  private static final int TRANSACTION_onBonusInfo = (IBinder.FIRST_CALL_TRANSACTION + 0);
  private static final int TRANSACTION_onBonusInfoRemoved = (IBinder.FIRST_CALL_TRANSACTION + 1);
  private static final int TRANSACTION_onBonusCleared = (IBinder.FIRST_CALL_TRANSACTION + 2);

  public JmPurchaseTournamentBonusInfoListenerStub() {
    // Lets queryLocalInterface find this object within the same process, so such calls skip
    // marshalling.
    attachInterface(this, DESCRIPTOR);
  }

  /**
   * Cast an IBinder object into an
   * com.renlano.client.android.services.action.aidl.JmPurchaseTournamentBonusInfoListener
   * interface, generating a proxy if needed.
   */
  public static JmPurchaseTournamentBonusInfoListener asInterface(IBinder obj) {
    if ((obj == null)) {
      return null;
    }
    IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
    if (((iface != null) && (iface instanceof JmPurchaseTournamentBonusInfoListener))) {
      return ((JmPurchaseTournamentBonusInfoListener) iface);
    }
    return new JmPurchaseTournamentBonusInfoListenerProxy(obj);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      case INTERFACE_TRANSACTION: {
        reply.writeString(DESCRIPTOR);
        return true;
      }
      case TRANSACTION_onBonusInfo: {
        data.enforceInterface(DESCRIPTOR);
        IJmPurchaseTournamentBonusInfo _arg0;
        // A leading 0 means the sender passed null; otherwise the bonus info's fields follow and
        // CREATOR rebuilds it.
        if ((0 != data.readInt())) {
          _arg0 = IJmPurchaseTournamentBonusInfo.CREATOR.createFromParcel(data);
        }
        else {
          _arg0 = null;
        }
        this.onBonusInfo(_arg0);
        // Written only after the callback returns, so the caller's readException sees success.
        reply.writeNoException();
        return true;
      }
      case TRANSACTION_onBonusInfoRemoved: {
        data.enforceInterface(DESCRIPTOR);
        IJmPurchaseTournamentBonusInfo _arg0;
        if ((0 != data.readInt())) {
          _arg0 = IJmPurchaseTournamentBonusInfo.CREATOR.createFromParcel(data);
        }
        else {
          _arg0 = null;
        }
        this.onBonusInfoRemoved(_arg0);
        reply.writeNoException();
        return true;
      }
      case TRANSACTION_onBonusCleared: {
        data.enforceInterface(DESCRIPTOR);
        this.onBonusCleared();
        reply.writeNoException();
        return true;
      }
      default:
    }
    // Codes not handled above fall through to Binder's default handling.
    return super.onTransact(code, data, reply, flags);
  }
}

/*
 * Service-side base for the ads service: a subclass supplies subscribe and unsubscribe, and
 * onTransact decodes incoming calls into them. asInterface is the client entry point, returning
 * the local object within the same process or wrapping a remote binder in AdsServiceProxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdsServiceStub extends Binder implements AdsServiceInterface {
  static final String DESCRIPTOR = "com.renlano.client.android.services.ads.aidl.IAdsService";
  
  public AdsServiceStub() {
    // Registers this object under DESCRIPTOR so queryLocalInterface in asInterface finds it when
    // caller and service share a process, which skips Parcel marshalling.
    attachInterface(this, DESCRIPTOR);
  }
  
  /**
   * Cast an IBinder object into an
   * com.renlano.client.android.services.ads.aidl.IAdsService
   * interface, generating a proxy if needed.
   */
  public static AdsServiceInterface asInterface(IBinder obj) {
    if ((obj == null)) {
      return null;
    }
    IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
    if (((iface != null) && (iface instanceof AdsServiceInterface))) {
      return ((AdsServiceInterface) iface);
    }
    return new AdsServiceProxy(obj);
  }
  
  @Override
  public IBinder asBinder() {
    return this;
  }
  
  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply,
      int flags) throws RemoteException {
    switch (code) {
      // Answers the system's descriptor query without calling the subclass.
      case INTERFACE_TRANSACTION: {
        reply.writeString(DESCRIPTOR);
        return true;
      }

      case TRANSACTION_subscribe: {
        // Throws if the caller wrote a different interface token, so a call meant for another
        // interface is rejected before any argument is read.
        data.enforceInterface(DESCRIPTOR);
        HomeAdsListener _arg0;
        _arg0 = HomeAdsListenerStub.asInterface(data.readStrongBinder());
        this.subscribe(_arg0);
        // Lets the proxy's readException see that the call succeeded.
        reply.writeNoException();
        return true;
      }

      case TRANSACTION_unsubscribe: {
        data.enforceInterface(DESCRIPTOR);
        HomeAdsListener _arg0;
        _arg0 = HomeAdsListenerStub.asInterface(data.readStrongBinder());
        this.unsubscribe(_arg0);
        reply.writeNoException();
        return true;
      }
    }      
    // Codes this stub does not handle go to Binder's default handling.
    return super.onTransact(code, data, reply, flags);
  }
  
  /**
   * Proxy and stub both use these constants, so subscribe is FIRST_CALL_TRANSACTION and
   * unsubscribe is the next code.
   */
  static final int TRANSACTION_subscribe = (IBinder.FIRST_CALL_TRANSACTION + 0);
  static final int TRANSACTION_unsubscribe = (IBinder.FIRST_CALL_TRANSACTION + 1);
}

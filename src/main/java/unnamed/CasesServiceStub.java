/*
 * Binder base for the cases interface, which declares no methods. It only registers its descriptor
 * and answers the descriptor query.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CasesServiceStub extends Binder implements ICasesService {

  public CasesServiceStub() {
    attachInterface(this, "com.renlano.client.android.services.cases.aidl.ICasesService");
  }

  /**
   * Returns null for a null binder and the object itself when the binder lives in this process;
   * any other binder is wrapped in a new CasesServiceProxy.
   */
  public static ICasesService asInterface(final IBinder obj) {
    if (obj == null) {
      return null;
    }
    final IInterface iin = obj
        .queryLocalInterface("com.renlano.client.android.services.cases.aidl.ICasesService");
    if ((iin != null) && ((iin instanceof ICasesService))) {
      return (ICasesService) iin;
    }
    return new CasesServiceProxy(obj);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags)
      throws RemoteException {
    switch (code) {
    // This code only writes the descriptor back; every other code is left to Binder.
    case 1598968902:
      reply.writeString("com.renlano.client.android.services.cases.aidl.ICasesService");
      return true;
    }
    return super.onTransact(code, data, reply, flags);
  }
}

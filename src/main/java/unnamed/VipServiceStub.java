/*
 * Server side of the VipService binder interface: a subclass supplies the methods, and onTransact
 * unpacks each incoming call, checks the interface token, runs the method and writes the
 * no-exception marker and any result. asInterface gives callers either the local object or a
 * VipServiceProxy around a remote binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class VipServiceStub extends Binder implements IVipService {
    public VipServiceStub() {
        // Attaching this object under the descriptor lets queryLocalInterface return it directly
        // within the same process.
        attachInterface(this, "com.renlano.client.android.services.vip.aidl.IVipService");
    }

    public static IVipService asInterface(IBinder obj) {
        if (obj == null)
            return null;
        // In the same process calls go straight to the local object without parceling; otherwise a
        // proxy is built.
        IInterface iin = obj.queryLocalInterface("com.renlano.client.android.services.vip.aidl.IVipService");
        return iin != null && iin instanceof IVipService ?
            (IVipService) iin :
            new VipServiceProxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // The interface-name query answers with the descriptor, so a caller can check what the
            // binder implements.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.renlano.client.android.services.vip.aidl.IVipService");
                return true;
            case TRANSACTION_registerCallback:
                data.enforceInterface("com.renlano.client.android.services.vip.aidl.IVipService");
                // The handler binder is wrapped by VipStatusHandlerStub.asInterface, so a remote
                // handler becomes a proxy and a null binder stays null.
                registerCallback(VipStatusHandlerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_unregisterCallback:
                data.enforceInterface("com.renlano.client.android.services.vip.aidl.IVipService");
                unregisterCallback(VipStatusHandlerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_getStatistics:
                data.enforceInterface("com.renlano.client.android.services.vip.aidl.IVipService");
                List result = getStatistics(data.readLong());
                // The no-exception marker must precede the list, matching the proxy's
                // readException followed by createTypedArrayList.
                reply.writeNoException();
                reply.writeTypedList(result);
                return true;
            case TRANSACTION_getPrivileges:
                data.enforceInterface("com.renlano.client.android.services.vip.aidl.IVipService");
                List privileges = getPrivileges(data.readInt());
                reply.writeNoException();
                reply.writeTypedList(privileges);
                return true;
        }
        // Unknown codes fall through to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }

    public static final String DESCRIPTOR = "com.renlano.client.android.services.vip.aidl.IVipService";
    /**
     * VipServiceProxy sends these same constants, so each code maps to one method on both sides.
     */
    public static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 0;
    public static final int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 1;
    public static final int TRANSACTION_getStatistics = IBinder.FIRST_CALL_TRANSACTION + 2;
    public static final int TRANSACTION_getPrivileges = IBinder.FIRST_CALL_TRANSACTION + 3;
}

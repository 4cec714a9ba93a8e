/*
 * Server side of the VipStatusHandler binder interface: a subclass implements the callback,
 * onTransact decodes each call and writes the replies, and asInterface returns the local object in
 * the same process or a VipStatusHandlerProxy for a remote binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.vip.IVipStatus;

public abstract class VipStatusHandlerStub extends Binder implements VipStatusHandler {
    public VipStatusHandlerStub() {
        // The descriptor registered here is what queryLocalInterface looks up in asInterface.
        attachInterface(this, "com.renlano.client.android.services.vip.aidl.VipStatusHandler");
    }

    public static VipStatusHandler asInterface(IBinder obj) {
        if (obj == null)
            return null;
        IInterface iin = obj.queryLocalInterface("com.renlano.client.android.services.vip.aidl.VipStatusHandler");
        return iin != null && iin instanceof VipStatusHandler ?
            (VipStatusHandler) iin :
            new VipStatusHandlerProxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString("com.renlano.client.android.services.vip.aidl.VipStatusHandler");
                return true;
            case TRANSACTION_onStatusReceived:
                data.enforceInterface("com.renlano.client.android.services.vip.aidl.VipStatusHandler");
                // A flag of 0 means no record was written, so null is passed on; otherwise the
                // status is rebuilt with IVipStatus.CREATOR.
                onStatusReceived((0 != data.readInt() ? IVipStatus.CREATOR.createFromParcel(data) : null));
                reply.writeNoException();
                return true;
            case TRANSACTION_getUserId:
                data.enforceInterface("com.renlano.client.android.services.vip.aidl.VipStatusHandler");
                long result = getUserId();
                // The reply holds the no-exception marker followed by the id, the order in which
                // the proxy reads them.
                reply.writeNoException();
                reply.writeLong(result);
                return true;
        }
        return super.onTransact(code, data, reply, flags);
    }

    public static final String DESCRIPTOR = "com.renlano.client.android.services.vip.aidl.VipStatusHandler";
    /**
     * VipStatusHandlerProxy sends these same constants, so each code maps to one method on both
     * sides.
     */
    public static final int TRANSACTION_onStatusReceived = IBinder.FIRST_CALL_TRANSACTION + 0;
    public static final int TRANSACTION_getUserId = IBinder.FIRST_CALL_TRANSACTION + 1;
}

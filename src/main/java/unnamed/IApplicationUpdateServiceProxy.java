package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.applicationupdate.IApplicationUpdateResponse;

final class IApplicationUpdateServiceProxy implements IApplicationUpdateService {
    private IBinder remote;

    IApplicationUpdateServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final com.renlano.client.android.services.applicationupdate.IApplicationUpdateResponse getUpdateResponse() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.renlano.client.android.services.applicationupdate.aidl.IApplicationUpdateService");
            // Code 1 must match the stub's getUpdateResponse case. Flags 0 make this a blocking
            // two-way call.
            remote.transact(1, data, reply, 0);
            reply.readException();
            com.renlano.client.android.services.applicationupdate.IApplicationUpdateResponse result = null;
            // A flag of 0 means the service returned null.
            if (0 != reply.readInt()) {
                result = IApplicationUpdateResponse.CREATOR.createFromParcel(reply);
            }
            return result;
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}

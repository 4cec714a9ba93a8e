/*
 * Receiving side of the rake-race Binder interface. onTransact checks the token, reads the start
 * time, calls the subclass's getRakeRaceTop and writes the result back behind a null flag.
 * asInterface returns the local object for in-process binders and a RakeRaceServiceProxy for
 * remote ones. The descriptor string and the transaction code must match the proxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.renlano.client.android.services.rakerace.IRakeRaceTopResponse;

public abstract class RakeRaceServiceStub extends Binder implements NewsService
{
    public RakeRaceServiceStub() {
        this.attachInterface(this, "com.renlano.client.android.services.rakerace.aidl.IRakeRaceService");
    }

    /**
     * Cast an IBinder object into an NewsService
     * interface, generating a proxy if needed.
     */
    public static NewsService asInterface(IBinder obj)
    {
        // A null binder maps to null, not to a proxy.
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface("com.renlano.client.android.services.rakerace.aidl.IRakeRaceService");
        if (iin != null && iin instanceof NewsService) {
            return (NewsService)iin;
        }
        return new RakeRaceServiceProxy(obj);
    }

    @Override public IBinder asBinder()
    {
        return this;
    }

    @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        switch (code)
        {
        case INTERFACE_TRANSACTION: {
            reply.writeString("com.renlano.client.android.services.rakerace.aidl.IRakeRaceService");
            return true;
        }

        case TRANSACTION_getRakeRaceTop: {
            data.enforceInterface("com.renlano.client.android.services.rakerace.aidl.IRakeRaceService");
            long _arg0;
            // Only a long is read, mirroring the single writeLong in RakeRaceServiceProxy.
            _arg0 = data.readLong();
            IRakeRaceTopResponse _result = this.getRakeRaceTop(_arg0);
            // Written before the payload because the proxy calls readException before it reads the
            // null flag.
            reply.writeNoException();
            if ((_result != null)) {
                reply.writeInt(1);
                // PARCELABLE_WRITE_RETURN_VALUE marks the object as a return value, which lets a
                // parcelable release resources after writing.
                _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            }
            else {
                reply.writeInt(0);
            }
            return true;
        }
        }
        return super.onTransact(code, data, reply, flags);
    }

    static final int TRANSACTION_getRakeRaceTop = (IBinder.FIRST_CALL_TRANSACTION + 0);
}

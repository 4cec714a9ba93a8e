/*
 * Client side of the career binder interface. Each method packs its arguments into a Parcel after
 * the interface token, sends a blocking transaction to the remote binder, rethrows any exception
 * the service wrote and reads the result. Transaction codes 1 to 7 and the argument layout must
 * match GeoCareerServiceStub.onTransact exactly, including the int presence flag before each
 * nullable parcelable. Both parcels come from Parcel.obtain and are recycled in finally, after the
 * result has been fully read.
 */
package unnamed;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;

import com.renlano.client.android.services.career.ICareerTopResponse;
import com.renlano.client.android.services.career.IOperationResult;
import com.renlano.client.android.services.career.IUsersNearbyResponse;

final class GeoCareerServiceProxy implements GeoCareerService {
    private IBinder remote;

    GeoCareerServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final IOperationResult prepareCareer() throws RemoteException {
        // Both parcels are pooled; the finally block returns them even when transact or
        // readException throws.
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.career.aidl.IGeoCareerService");
            // Flags 0 makes the call synchronous, so _reply is filled by the time transact
            // returns.
            remote.transact(1, _data, _reply, 0);
            // Rethrows an exception the stub wrote instead of writeNoException, so nothing after
            // it is read in that case.
            _reply.readException();
            IOperationResult _result;
            // The stub writes 0 for a null result and 1 followed by the parcel otherwise, so a 0
            // here yields null without reading further.
            if (_reply.readInt() != 0) {
                _result = IOperationResult.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final IUsersNearbyResponse getUsersNearby() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.career.aidl.IGeoCareerService");
            remote.transact(2, _data, _reply, 0);
            _reply.readException();
            IUsersNearbyResponse _result;
            if (_reply.readInt() != 0) {
                _result = IUsersNearbyResponse.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final ICareerTopResponse getCareerTop(boolean globalTop) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.career.aidl.IGeoCareerService");
            // The boolean travels as an int, 1 for true and 0 for false, and the stub turns it
            // back with readInt() != 0.
            _data.writeInt(globalTop ? 1 : 0);
            remote.transact(3, _data, _reply, 0);
            _reply.readException();
            ICareerTopResponse _result;
            if (_reply.readInt() != 0) {
                _result = ICareerTopResponse.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void sendLocation(Location location, ResultReceiver resultReceiver) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.career.aidl.IGeoCareerService");
            // Each nullable argument gets its own presence flag, location first and then the
            // receiver, in the order that case 4 of the stub reads them.
            if (location != null) {
                _data.writeInt(1);
                location.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            if (resultReceiver != null) {
                _data.writeInt(1);
                resultReceiver.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // No result is read, only a possible remote exception.
            remote.transact(4, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void addLocationListener(UserLocationStatusListener _arg0) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.career.aidl.IGeoCareerService");
            // The listener crosses as its binder so the service can call back into this process; a
            // null listener is written as a null binder.
            _data.writeStrongBinder(_arg0 != null ? _arg0.asBinder() : null);
            remote.transact(5, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void removeLocationListener(UserLocationStatusListener _arg0) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.career.aidl.IGeoCareerService");
            _data.writeStrongBinder(_arg0 != null ? _arg0.asBinder() : null);
            // Removal sends the same binder, which the stub wraps again before looking it up in
            // the listener list.
            remote.transact(6, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final Location getLocation() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.career.aidl.IGeoCareerService");
            remote.transact(7, _data, _reply, 0);
            _reply.readException();
            Location _result;
            if (_reply.readInt() != 0) {
                // The returned Location is a new instance built from the reply.
                _result = Location.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}

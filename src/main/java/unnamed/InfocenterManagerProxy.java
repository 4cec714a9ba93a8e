package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Remote side of InfocenterService: writes each call as InfocenterManagerStub.onTransact reads it. */
public final class InfocenterManagerProxy implements InfocenterService {
    private static final String DESCRIPTOR = "com.renlano.client.android.app.IInfocenterManager";
    private final IBinder remote;

    public InfocenterManagerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    private void call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    private static Parcel start() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    private static void writeBundle(Parcel data, Bundle args) {
        if (args != null) {
            data.writeInt(1);
            args.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
    }

    @Override
    public void registerListener(InfocenterListener listener) throws RemoteException {
        Parcel data = start();
        data.writeStrongBinder(listener != null ? listener.asBinder() : null);
        call(1, data);
    }

    @Override
    public void unregisterListener(InfocenterListener listener) throws RemoteException {
        Parcel data = start();
        data.writeStrongBinder(listener != null ? listener.asBinder() : null);
        call(2, data);
    }

    @Override
    public void requestSectionWithArgs(int sectionId, Bundle args) throws RemoteException {
        Parcel data = start();
        data.writeInt(sectionId);
        writeBundle(data, args);
        call(3, data);
    }

    @Override
    public void requestSection(int sectionId) throws RemoteException {
        Parcel data = start();
        data.writeInt(sectionId);
        call(4, data);
    }

    @Override
    public void releaseSectionWithArgs(int sectionId, Bundle args) throws RemoteException {
        Parcel data = start();
        data.writeInt(sectionId);
        writeBundle(data, args);
        call(5, data);
    }

    @Override
    public void releaseSection(int sectionId) throws RemoteException {
        Parcel data = start();
        data.writeInt(sectionId);
        call(6, data);
    }
}

package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Remote side of InfocenterService: writes each call as InfocenterManagerStub.onTransact reads it. */
public final class InfocenterManagerProxy extends BinderProxy implements InfocenterService {
    public InfocenterManagerProxy(IBinder remote) {
        super(remote, "com.renlano.client.android.app.IInfocenterManager");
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
        writeTyped(data, args);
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
        writeTyped(data, args);
        call(5, data);
    }

    @Override
    public void releaseSection(int sectionId) throws RemoteException {
        Parcel data = start();
        data.writeInt(sectionId);
        call(6, data);
    }
}

package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/** Remote side of InfocenterListener: writes each call as InfocenterListenerStub.onTransact reads it. */
public final class InfocenterListenerProxy implements InfocenterListener {
    private static final String DESCRIPTOR = "com.renlano.client.android.app.IInfocenterListener";
    private final IBinder remote;

    public InfocenterListenerProxy(IBinder remote) {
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

    @Override
    public void onMessagesChanged(List<Bundle> messageList) throws RemoteException {
        Parcel data = start();
        data.writeTypedList(messageList);
        call(1, data);
    }

    @Override
    public void onSectionDataChanged(int sectionId, Bundle sectionData) throws RemoteException {
        Parcel data = start();
        data.writeInt(sectionId);
        if (sectionData != null) {
            data.writeInt(1);
            sectionData.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        call(2, data);
    }

    @Override
    public void onSectionChanged(int sectionId) throws RemoteException {
        Parcel data = start();
        data.writeInt(sectionId);
        call(3, data);
    }

    @Override
    public void onSectionCountChanged(int sectionId, int messageCount) throws RemoteException {
        Parcel data = start();
        data.writeInt(sectionId);
        data.writeInt(messageCount);
        call(4, data);
    }
}
